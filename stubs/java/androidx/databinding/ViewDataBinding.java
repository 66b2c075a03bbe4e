// Stand-in for androidx data binding runtime (not on Maven Central): base class of generated bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding extends BaseObservable {
    // root view 上存 binding 的 tag key（需 >= 0x02000000 的 "应用资源 id"）
    static final int BINDING_TAG = 0x7f7fdb01;
    private static final int KIND_OBSERVABLE = 0, KIND_LIST = 1, KIND_LIVE_DATA = 2;

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Listener[] mLocalFieldObservers;
    /**
     * Rebinds are always posted to this main-thread Handler; on API 16 and up androidx posts a
     * Choreographer frame callback instead.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegister;
    /**
     * Runs executePendingBindings at once; the androidx runnable first waits until the root view
     * is attached to a window.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new Listener[localFieldCount];
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    // 有 owner 时：LiveData 按 owner 观察，owner STARTED 之前不重绑，ON_START 时补上
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        mLifecycleOwner = owner;
        for (Listener l : mLocalFieldObservers) {
            if (l != null) l.setLifecycleOwner(owner);
        }
        if (owner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) executePendingBindings();
                };
            }
            owner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * There is no containing-binding forwarding or rebind callback here: androidx hands off to an
     * enclosing binding and lets OnRebindCallbacks halt the rebind, while this stub runs
     * executeBindings on this binding directly.
     */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    // 无 owner：post 一次到主线程；owner 未 STARTED：等 ON_START
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        mHandler.post(mRebindRunnable);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, KIND_OBSERVABLE);
    }

    @SuppressWarnings("rawtypes")
    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, KIND_LIST);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        // 注册时 LiveData 会立即回调一次，值马上就会读，忽略它
        mInLiveDataRegister = true;
        try {
            return updateRegistration(localFieldId, observable, KIND_LIVE_DATA);
        } finally {
            mInLiveDataRegister = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object target, int kind) {
        Listener old = mLocalFieldObservers[localFieldId];
        if (old != null) {
            if (old.target == target) return false;
            old.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (target == null) return old != null;
        Listener l = new Listener(localFieldId, kind);
        mLocalFieldObservers[localFieldId] = l;
        l.register(target);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegister) return;
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(BINDING_TAG);
    }

    /**
     * Only Boolean and Integer overloads exist here; androidx also has safeUnbox overloads for the
     * other boxed primitives.
     */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object component) {
        if (component == null) return null;
        if (!(component instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent");
        }
        return (DataBindingComponent) component;
    }

    // 遍历 view 树：根 tag "layout/x_0" -> 0，"binding_N" -> N，id 在 viewsWithIds 里 -> 对应下标
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object t = view.getTag();
        String tag = t instanceof String ? (String) t : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = parseIndex(tag, 8);
        }
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() > 0) {
            int i = viewsWithIds.get(view.getId(), -1);
            if (i >= 0 && bindings[i] == null) bindings[i] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] names = includes != null && index >= 0 ? includes.layouts[index] : null;
        int minInclude = 0;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            int inc = names == null ? -1 : includeIndex(child, names, minInclude);
            if (inc >= 0) {
                // <include> 的子布局：交给它自己的 binding
                minInclude = inc + 1;
                // Only an include whose root tag ends in _0 is bound, to that single child;
                // androidx also gathers the several sibling roots of an included merge layout and
                // binds them together.
                bindings[includes.indexes[index][inc]] = DataBindingUtil.bind(component, child, includes.layoutIds[index][inc]);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includeIndex(View child, String[] names, int from) {
        Object t = child.getTag();
        if (!(t instanceof String)) return -1;
        String tag = (String) t;
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) return -1;
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = from; i < names.length; i++) {
            if (name.equals(names[i])) return i;
        }
        return -1;
    }

    private static int parseIndex(String s, int from) {
        if (from <= 0 || from >= s.length()) return -1;
        int v = 0;
        for (int i = from; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch < '0' || ch > '9') return -1;
            v = v * 10 + (ch - '0');
        }
        return v;
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // 一个本地字段的监听：Observable / ObservableList / LiveData
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class Listener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final int id;
        final int kind;
        Object target;
        final ObservableList.OnListChangedCallback<ObservableList> listCallback = new ObservableList.OnListChangedCallback<ObservableList>() {
            @Override
            public void onChanged(ObservableList sender) {
                handleFieldChange(id, sender, 0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int start, int count) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int start, int count) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                onChanged(sender);
            }
        };

        Listener(int id, int kind) {
            this.id = id;
            this.kind = kind;
        }

        void register(Object t) {
            target = t;
            if (kind == KIND_OBSERVABLE) ((Observable) t).addOnPropertyChangedCallback(this);
            else if (kind == KIND_LIST) ((ObservableList) t).addOnListChangedCallback(listCallback);
            else if (mLifecycleOwner != null) ((LiveData<Object>) t).observe(mLifecycleOwner, this);
        }

        void unregister() {
            if (kind == KIND_OBSERVABLE) ((Observable) target).removeOnPropertyChangedCallback(this);
            else if (kind == KIND_LIST) ((ObservableList) target).removeOnListChangedCallback(listCallback);
            else ((LiveData<Object>) target).removeObserver(this);
            target = null;
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            if (kind != KIND_LIVE_DATA) return;
            LiveData<Object> data = (LiveData<Object>) target;
            data.removeObserver(this);
            if (owner != null) data.observe(owner, this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(id, sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            if (target != null) handleFieldChange(id, target, 0);
        }
    }
}
