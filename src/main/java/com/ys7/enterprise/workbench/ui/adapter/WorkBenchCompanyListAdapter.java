/*
 * Shows one company name per row and marks the row whose bean has isSelect through the text view's
 * selected state. A tap anywhere on a row reports that row's bean to one listener. The constructor
 * seeds the list and update replaces it whole, each time copying the elements into the adapter's
 * own list.
 */
package com.ys7.enterprise.workbench.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.workbench.R;

import java.util.ArrayList;
import java.util.List;

/** The company switcher's rows: each company (the current one marked) and the create entry last. */
public class WorkBenchCompanyListAdapter extends RecyclerView.Adapter<WorkBenchCompanyListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(CompanyBean companyBean);
    }

    private final Context context;
    private final List<CompanyBean> list = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * list must not be null. Its elements are copied, so the adapter does not share the caller's
     * list.
     */
    public WorkBenchCompanyListAdapter(Context context, List<CompanyBean> list) {
        this.context = context;
        this.list.addAll(list);
    }

    public void update(List<CompanyBean> companies) {
        list.clear();
        list.addAll(companies);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ys_workbench_item_company, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final CompanyBean bean = list.get(position);
        // businessEntity is shown as given, and a null shows as empty text.
        holder.tvCompanyName.setText(bean.businessEntity);
        // setSelected runs on every bind, true or false, so a recycled row never keeps an earlier
        // row's mark.
        holder.tvCompanyName.setSelected(bean.isSelect);
        // The whole row is clickable, and the listener captures this row's bean, so a recycled
        // holder reports the bean it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvCompanyName;

        Holder(View itemView) {
            super(itemView);
            tvCompanyName = itemView.findViewById(R.id.tvCompanyName);
        }
    }
}
