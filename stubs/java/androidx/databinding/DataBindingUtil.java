// Stand-in for androidx data binding runtime (not on Maven Central): inflate/bind entry points.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

@SuppressWarnings("unchecked")
public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    // 和正式库一样：应用提供 androidx.databinding.DataBinderMapperImpl（MergedDataBinderMapper 子类）
    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                // The mapper is loaded lazily by reflection and fails with IllegalStateException
                // when that class is absent; androidx instead creates DataBinderMapperImpl
                // directly when the class loads.
                Constructor<?> c = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
                c.setAccessible(true);
                sMapper = (DataBinderMapper) c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("androidx.databinding.DataBinderMapperImpl not usable", e);
            }
        }
        return sMapper;
    }

    // 没有设置默认 component 的调用方
    public static DataBindingComponent getDefaultComponent() {
        // Always null here; androidx returns whatever setDefaultComponent stored, and its inflate
        // without a component passes that default.
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) return bindToAddedViews(component, parent, start, layoutId);
        return bind(component, view, layoutId);
    }

    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) mapper().getDataBinder(component, root, layoutId);
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent, int start, int layoutId) {
        int end = parent.getChildCount();
        if (end - start == 1) return bind(component, parent.getChildAt(end - 1), layoutId);
        View[] views = new View[end - start];
        for (int i = start; i < end; i++) views[i - start] = parent.getChildAt(i);
        return (T) mapper().getDataBinder(component, views, layoutId);
    }
}
