package com.ys7.enterprise.core.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows of several kinds: each row's class finds its YsDtoStyle, which gives the item
 * layout and the holder (built through its (View, Context) constructor) that binds the row.
 */
public class YsBaseAdapter extends RecyclerView.Adapter<YsRvBaseHolder> {
    private final Context context;
    private final List<YsDtoStyle> styles;
    private List<? extends YsBaseDto> items = new ArrayList<>();

    public YsBaseAdapter(Context context, List<YsDtoStyle> styles) {
        this.context = context;
        this.styles = styles;
    }

    /**
     * Shows the given rows in place of the current ones. The caller's list is kept, not copied:
     * WorkbenchFragment adds to its list later and only calls notifyItem..., and those rows show.
     */
    public void update(List<? extends YsBaseDto> data) {
        items = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> type = items.get(position).getClass();
        for (int i = 0; i < styles.size(); i++) {
            if (styles.get(i).dto == type) {
                return i;
            }
        }
        throw new IllegalStateException("No YsDtoStyle for " + type.getName());
    }

    @NonNull
    @Override
    public YsRvBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        YsDtoStyle style = styles.get(viewType);
        View itemView = LayoutInflater.from(context).inflate(style.layoutRes, parent, false);
        try {
            Constructor<? extends YsRvBaseHolder> constructor = style.holder.getDeclaredConstructor(View.class, Context.class);
            constructor.setAccessible(true);
            return constructor.newInstance(itemView, context);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + style.holder.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull YsRvBaseHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
