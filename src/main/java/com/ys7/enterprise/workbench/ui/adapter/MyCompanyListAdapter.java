/*
 * Binds a list of CompanyBean to cards and reports taps on each card's confirm view to one
 * listener. update replaces the whole list and redraws all rows. onBindViewHolder uses
 * businessEntity to decide whether a row is a named company with a visible confirm view or a blank
 * card. Each tap passes the bean and a fresh random UUID string.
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
import java.util.UUID;

/**
 * The "my companies" cards. A company card offers leaving the company; the unnamed tail beans the
 * screen appends show as blank cards.
 */
public class MyCompanyListAdapter extends RecyclerView.Adapter<MyCompanyListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(CompanyBean companyBean, String uuid);
    }

    private final Context context;
    /**
     * The adapter owns this list. update copies the given elements into it, so later changes to
     * the caller's list reach no row until update is called again.
     */
    private final List<CompanyBean> list = new ArrayList<>();
    /**
     * The listener is read when a tap happens, not when the row is bound, so setting it after rows
     * exist still takes effect.
     */
    private OnItemClickListener listener;

    public MyCompanyListAdapter(Context context) {
        this.context = context;
    }

    public void update(List<CompanyBean> companies) {
        list.clear();
        // companies must not be null: addAll would throw after the list has already been cleared.
        list.addAll(companies);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ys_workbench_item_my_company, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final CompanyBean bean = list.get(position);
        boolean company = bean.businessEntity != null;
        holder.tvCompanyName.setText(company ? bean.businessEntity : "");
        // INVISIBLE rather than GONE keeps the confirm view's space, so a blank card keeps the
        // same layout as a company card.
        holder.tvComfirm.setVisibility(company ? View.VISIBLE : View.INVISIBLE);
        // A new listener is made on each bind and captures this row's bean, so a recycled holder
        // never reports the bean it showed before.
        holder.tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A new UUID is made on every tap, so two taps on the same card give two
                    // different strings.
                    listener.onItemClick(bean, UUID.randomUUID().toString());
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
        final View tvComfirm;

        Holder(View itemView) {
            super(itemView);
            tvCompanyName = itemView.findViewById(R.id.tvCompanyName);
            tvComfirm = itemView.findViewById(R.id.tvComfirm);
        }
    }
}
