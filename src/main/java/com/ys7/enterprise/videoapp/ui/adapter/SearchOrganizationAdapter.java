/*
 * Shows search hits as one-line rows of department names. A tap posts an OrganizationSelectedEvent
 * carrying that department on the default EventBus and then closes the activity passed in, so the
 * choice reaches subscribers rather than being returned directly. setData replaces the whole list
 * and redraws every row.
 */
package com.ys7.enterprise.videoapp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.core.event.OrganizationSelectedEvent;
import com.ys7.enterprise.http.response.app.OrganizationBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/** Departments found by a search; a tap shows that department's devices on the device home. */
public class SearchOrganizationAdapter extends RecyclerView.Adapter<SearchOrganizationAdapter.Holder> {
    private final Activity activity;
    /**
     * The adapter's own list: entries are copied in by setData, so the caller's list can change
     * freely afterwards.
     */
    private final List<OrganizationBean> organizations = new ArrayList<>();

    public SearchOrganizationAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<OrganizationBean> list) {
        organizations.clear();
        // The list passed in must be non-null, because addAll throws on null.
        organizations.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final OrganizationBean organization = organizations.get(position);
        holder.name.setText(organization.name);
        holder.itemView.setOnClickListener(v -> {
            OrganizationSelectedEvent event = new OrganizationSelectedEvent();
            event.organizationBean = organization;
            // The post comes before finish, so the event is already sent when the screen starts
            // closing.
            EventBus.getDefault().post(event);
            // This ends the whole hosting activity, not just the list.
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return organizations.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
        }
    }
}
