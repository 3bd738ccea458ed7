/*
 * Base RecyclerView adapter that inflates one item layout per row, keeps the items in a mutable
 * list and leaves binding to subclasses through onBindItem. Its Filter snapshots the current items
 * and replaces the shown list with prefix matches on each item's lowercased toString(). Item
 * clicks go through a 160 ms debounce wrapper and an ItemViewClickListener set on each holder. A
 * holder only gets the click listeners that were set before it was created.
 */
package com.ys7.enterprise.iot_linking.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public abstract class AbsRecyclerViewAdapter<T> extends RecyclerView.Adapter<AbsRecyclerViewAdapter.RecyclerViewHolder> implements Filterable {
    /**
     * The list being shown: the mutators edit it in place, while publishResults swaps it for the
     * filtered list.
     */
    protected List<T> data;
    OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private int layoutRes;
    private AbsRecyclerViewAdapter<T>.DefaultFilter filter = new DefaultFilter();
    /**
     * The snapshot the filter matches against. It is null until the first filter and reset to null
     * only by replaceAll and setItems, so add, insert and remove after a filter leave it as it
     * was.
     */
    private List<T> originalItems;

    public AbsRecyclerViewAdapter(@LayoutRes int layoutRes) {
        // Starts with an empty LinkedList that later calls fill in place.
        this(new LinkedList<T>(), layoutRes);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public AbsRecyclerViewAdapter(@NonNull List<T> data, @LayoutRes int layoutRes) {
        this.data = data;
        this.layoutRes = layoutRes;
    }

    public void replaceAll(Collection<T> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            // Dropping the snapshot makes the next filter copy the new items instead of the old
            // ones.
            originalItems = null;
            notifyDataSetChanged();
        }
    }

    public boolean remove(T t) {
        boolean remove = data.remove(t);
        if(remove){
            notifyDataSetChanged();
        }
        return remove;
    }

    @Override
    @NonNull
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // The listener is always wrapped, so itemClickListener holds the debouncer, not the object
        // passed in.
        this.itemClickListener = new DebouncingOnClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    protected RecyclerViewHolder createViewHolder(View itemView) {
        return new RecyclerViewHolder(itemView);
    }

    public boolean contains(T t){
        return data.contains(t);
    }

    @Override
    public void onBindViewHolder(AbsRecyclerViewAdapter.RecyclerViewHolder holder, int position) {
        onBindItem(holder, data.get(position), position);
    }


    protected abstract void onBindItem(RecyclerViewHolder holder, T t, int position);

    public List<T> getData() {
        return this.data;
    }

    public void addAll(@Nullable Collection<T> ts) {
        if (ts != null) {
            this.data.addAll(ts);
            this.notifyDataSetChanged();
        }
    }

    public void setItems(List<T> ts) {
        if (ts != null) {
            data.clear();
            data.addAll(ts);
            originalItems = null;
            notifyDataSetChanged();
        }
    }

    public void add(T t) {
        if (t != null) {
            data.add(t);
            notifyDataSetChanged();
        }
    }

    public void insert(int position, T t) {
        if (t != null) {
            data.add(position, t);
            // Unlike add, this uses notifyItemInserted, so RecyclerView can animate just the new
            // row.
            notifyItemInserted(position);
        }
    }

    public T removeAt(int index){
        // The bounds are checked explicitly; for index == data.size() the call throws before
        // anything is removed or notified.
        if (index < 0 || index >= data.size()) {
            throw new IndexOutOfBoundsException("越界了");
        }
        T remove = data.remove(index);
        notifyItemRemoved(index);
        return remove;
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @SuppressLint("DefaultLocale")
    protected List<T> filterItems(@NonNull List<T> data, @Nullable String filterKey) {
        // An empty or null key returns the given list itself, not a copy, so publishResults then
        // makes data that same list.
        if (TextUtils.isEmpty(filterKey)) {
            return data;
        }
        String temp = filterKey.toLowerCase();
        ArrayList<T> filterItems = new ArrayList<>();

        // An item matches when its lowercased toString() or one of its space-separated words
        // starts with the key. For example, key "Li" becomes "li", and "Home Living" fails the
        // whole-string test but matches on "living".
        for (int i = 0; i < data.size(); i++) {
            T t = data.get(i);
            String key = t.toString().toLowerCase();
            if (key.startsWith(temp)) {
                filterItems.add(t);
            } else {
                String[] splits = key.split(" ");
                for (String split : splits) {
                    if (split.startsWith(temp)) {
                        filterItems.add(t);
                        break;
                    }
                }
            }

        }
        return filterItems;
    }

    private class DefaultFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // The snapshot is taken on the first filter after items are loaded, and every later
            // key is matched against it.
            if (originalItems == null) {
                originalItems = new ArrayList<>(data);
            }
            FilterResults result = new FilterResults();
            // The constraint is read as text; null means no key.
            List<T> items = filterItems(originalItems, charSequence == null ? null : charSequence.toString());
            result.values = items;
            result.count = items.size();
            return result;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The Filter class runs performFiltering on a worker thread and then publishResults on
            // the UI thread, so this swap and the notify happen on the UI thread.
            AbsRecyclerViewAdapter.this.data = (List<T>) filterResults.values;
            notifyDataSetChanged();
        }
    }

    private static class DebouncingOnClickListener implements AbsRecyclerViewAdapter.OnItemClickListener {

        private final AbsRecyclerViewAdapter.OnItemClickListener listener;
        private final int debounceIntervalMs;
        /**
         * Posted after each accepted click to reopen the gate once the interval has passed.
         */
        private Runnable resetRunnable = new Runnable() {
            @Override
            public void run() {
                clickable = true;
            }
        };
        private boolean clickable = true;

        DebouncingOnClickListener(AbsRecyclerViewAdapter.OnItemClickListener listener) {
            this(listener, 160);
        }

        DebouncingOnClickListener(AbsRecyclerViewAdapter.OnItemClickListener listener, int debounceIntervalMs) {
            this.listener = listener;
            this.debounceIntervalMs = debounceIntervalMs;
        }

        @Override
        public void onItemClick(View v, int position) {
            if (clickable) {
                // 在间隔结束前忽略后续点击
                clickable = false;
                listener.onItemClick(v, position);
                // Timing example: a click at 0 ms fires and closes the gate, a click at 100 ms is
                // dropped, and the next click after about 160 ms fires again.
                v.postDelayed(resetRunnable, debounceIntervalMs);
            }
        }
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        @SuppressLint("ClickableViewAccessibility")
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Listeners are read when the holder is built, so they must be set before the adapter
            // creates holders; later setters do not reach rows that already exist.
            if (itemClickListener != null) {
                itemView.setOnClickListener(new ItemViewClickListener(this,
                        AbsRecyclerViewAdapter.this, itemView));
            }
            if (itemLongClickListener != null) {
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // getLayoutPosition is read at click time, so the reported position
                        // follows moves made after binding.
                        itemLongClickListener.onItemLongClick(itemView, getLayoutPosition());
                        return true;
                    }
                });
            }
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int resId) {
            // Each id is looked up with findViewById once and then served from the SparseArray
            // cache.
            V view = (V) views.get(resId);
            if (view == null) {
                view = itemView.findViewById(resId);
                views.put(resId, view);
            }
            return view;
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View itemView, int position);
    }
}
