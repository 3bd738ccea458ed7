/*
 * Binds each SystemPermissionModel from the owning activity's permissions list to a row. Each row
 * shows the model's title and description and a status label, chosen by asking the system whether
 * the permission named by the model is granted. Each fully bound row gets a
 * SystemPermissionRowClickListener, through which a click can open the app's system settings page.
 * The adapter keeps the activity and reads its list at count and bind time.
 */
package com.ys7.enterprise.account.ui;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.model.SystemPermissionModel;

class SystemPermissionAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the data list, the inflation context, the permission check and the colour
     * resources.
     */
    final SystemPermissionActivity activity;

    SystemPermissionAdapter(SystemPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        int count = this.activity.permissions == null ? 0 : this.activity.permissions.size();
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if(this.activity.permissions == null) {
                return;
            }

            SystemPermissionModel model = this.activity.permissions.get(position);
            SystemPermissionActivity.SystemPermissionVH vh = (SystemPermissionActivity.SystemPermissionVH)holder;
            // A row whose model or permission name is missing gets no status, text or click
            // listener.
            if(model == null || TextUtils.isEmpty(model.name)) {
                return;
            }

            // model.name is used as the permission string; granted rows read 已允许 in ys_c3 and all
            // others read 去开启 in ys_c1.
            if(this.activity.checkCallingOrSelfPermission(model.name) == PackageManager.PERMISSION_GRANTED) {
                vh.statusView.setText("已允许");
                vh.statusView.setTextColor(this.activity.getResources().getColor(R.color.ys_c3));
            }
            else {
                vh.statusView.setText("去开启");
                vh.statusView.setTextColor(this.activity.getResources().getColor(R.color.ys_c1));
            }

            // Every bound row, granted or not, gets a new listener that leads to the settings
            // page.
            vh.itemView.setOnClickListener(new SystemPermissionRowClickListener(this));

            vh.titleView.setText(model.title);
            vh.descView.setText(model.desc);
        }catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself while the parent still
        // supplies layout params.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_system_permission, parent, false);
        SystemPermissionActivity.SystemPermissionVH holder = new SystemPermissionActivity.SystemPermissionVH(itemView);
        return holder;
    }
}
