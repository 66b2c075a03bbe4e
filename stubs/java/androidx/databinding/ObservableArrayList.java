// Stand-in for androidx data binding runtime (not on Maven Central): ArrayList that reports its changes.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int CHANGED = 1, INSERTED = 2, REMOVED = 3;
    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback cb, ObservableList sender, int type, int[] r) {
                    if (type == CHANGED) cb.onItemRangeChanged(sender, r[0], r[1]);
                    else if (type == INSERTED) cb.onItemRangeInserted(sender, r[0], r[1]);
                    else if (type == REMOVED) cb.onItemRangeRemoved(sender, r[0], r[1]);
                    else cb.onChanged(sender);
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

    @Override
    public boolean add(T object) {
        super.add(object);
        fire(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        fire(INSERTED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int old = size();
        boolean added = super.addAll(collection);
        if (added) fire(INSERTED, old, size() - old);
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) fire(INSERTED, index, collection.size());
        return added;
    }

    @Override
    public void clear() {
        int old = size();
        super.clear();
        if (old != 0) fire(REMOVED, 0, old);
    }

    @Override
    public T remove(int index) {
        T val = super.remove(index);
        fire(REMOVED, index, 1);
        return val;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) return false;
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T val = super.set(index, object);
        fire(CHANGED, index, 1);
        return val;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        fire(REMOVED, fromIndex, toIndex - fromIndex);
    }

    private void fire(int type, int start, int count) {
        if (mListeners != null) mListeners.notifyCallbacks(this, type, new int[]{start, count});
    }
}
