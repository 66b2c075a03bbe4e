// Stand-in for androidx data binding runtime (not on Maven Central): ArrayList that reports its additions.
package androidx.databinding;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback cb, ObservableList sender, int type, int[] r) {
                    cb.onItemRangeInserted(sender, r[0], r[1]);
                }
            };
    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mListeners;

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners == null) mListeners = new CallbackRegistry<>(NOTIFIER);
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners != null) mListeners.remove(listener);
    }

    // Only this add reports changes; androidx also notifies on add at an index, addAll, set,
    // remove and clear.
    @Override
    public boolean add(T object) {
        super.add(object);
        if (mListeners != null) mListeners.notifyCallbacks(this, 0, new int[]{size() - 1, 1});
        return true;
    }
}
