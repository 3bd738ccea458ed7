/*
 * Lists the app's system permissions, read through GetJsonDataUtil from system_permissions.json,
 * with whether each one is currently granted. initData parses the JSON into the shared permissions
 * list. Each onResume attaches a fresh SystemPermissionAdapter that reads that list directly, so
 * rows are rebound and their grant status is checked again whenever the page returns to the
 * foreground.
 */
package com.ys7.enterprise.account.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.model.SystemPermissionModel;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 系统权限设置页面
 */
public class SystemPermissionActivity extends YsBaseActivity {

    /**
     * Row holder that looks up the title, description and status views once, so binding only has
     * to set their contents.
     */
    public static class SystemPermissionVH extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public TextView statusView;

        public SystemPermissionVH(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descView = itemView.findViewById(R.id.desc);
            statusView = itemView.findViewById(R.id.status);
        }
    }

    private RecyclerView recyclerView;
    /**
     * Package-visible so the adapter can read it directly; it is cleared before refilling, so
     * repeated initData calls never duplicate entries.
     */
    List<SystemPermissionModel> permissions = new ArrayList<>();
    /**
     * Raw JSON text; setupRecyclerView attaches nothing when it is null or empty.
     */
    private String jsonData;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_system_permission;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recycler);
    }

    private void setupRecyclerView() {
        if (!TextUtils.isEmpty(jsonData)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new SystemPermissionAdapter(this));
        }
    }

    @Override
    protected void initData() {
        permissions.clear();
        jsonData = GetJsonDataUtil.getJson(this, "system_permissions.json");
        // Gson returns null for null input, and the TypeToken keeps the element type, so a null or
        // empty result leaves permissions empty.
        List<SystemPermissionModel> models = new Gson().fromJson(jsonData,
                new TypeToken<ArrayList<SystemPermissionModel>>() {
                }.getType());
        if (models != null && models.size() > 0) {
            permissions.addAll(models);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a new adapter re-queries each permission's grant state.
        setupRecyclerView();
    }
}
