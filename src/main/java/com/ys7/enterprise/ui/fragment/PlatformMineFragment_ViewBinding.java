/*
 * ButterKnife binding for PlatformMineFragment: the constructor finds each required view in the
 * source layout, assigns typed ones to the fragment's fields, and attaches debouncing click
 * listeners that all call target.onViewClicked. The six clickable views are also held in this
 * class so unbind can detach their listeners. unbind nulls every fragment field and listener and
 * may run only once; a second call throws IllegalStateException.
 */
package com.ys7.enterprise.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.R;
import com.ys7.enterprise.core.ui.widget.TextCircleImageView;
import com.ys7.enterprise.core.ui.widget.YsTextView;

public class PlatformMineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private PlatformMineFragment target;

    private View ivUserHeadView;
    private View tvUserNameView;
    private View tvTipView;
    private View llPhotoView;
    private View tvLogoutView;
    private View llSettingView;

    @UiThread
    public PlatformMineFragment_ViewBinding(final PlatformMineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the source layout, and the description
        // string names the field and method in that error; castView throws when the view is not
        // the declared type.
        view = Utils.findRequiredView(source, R.id.ivUserHead, "field 'ivUserHead' and method 'onViewClicked'");
        target.ivUserHead = Utils.castView(view, R.id.ivUserHead, "field 'ivUserHead'", TextCircleImageView.class);
        ivUserHeadView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a fast double tap does not start a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onViewClicked'");
        target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        tvUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onViewClicked'");
        target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
        tvTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views take no clicks, so one call both finds and casts them, and no View reference
        // is kept here.
        target.ysGender = Utils.findRequiredViewAsType(source, R.id.ysGender, "field 'ysGender'", YsTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mineBg = Utils.findRequiredViewAsType(source, R.id.mineBg, "field 'mineBg'", ImageView.class);
        target.mTvMyCompany = Utils.findRequiredViewAsType(source, R.id.tv_my_company, "field 'mTvMyCompany'", TextView.class);
        target.mine_menu_layout = Utils.findRequiredViewAsType(source, R.id.mine_menu_layout, "field 'mine_menu_layout'", LinearLayout.class);
        // llPhoto, tvLogout and ll_setting have no field on the fragment; only their click
        // listeners are bound, so only the View kept here refers to them.
        view = Utils.findRequiredView(source, R.id.llPhoto, "method 'onViewClicked'");
        llPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClicked'");
        tvLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
        llSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformMineFragment target = this.target;
        // Guards against a second unbind, which would otherwise hit the View fields already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvTip = null;
        target.ysGender = null;
        target.mRecyclerView = null;
        target.mineBg = null;
        target.mTvMyCompany = null;
        target.mine_menu_layout = null;

        // Removing the listeners also drops the anonymous classes' captured reference to the
        // fragment, which still exists after this.target is nulled.
        ivUserHeadView.setOnClickListener(null);
        ivUserHeadView = null;
        tvUserNameView.setOnClickListener(null);
        tvUserNameView = null;
        tvTipView.setOnClickListener(null);
        tvTipView = null;
        llPhotoView.setOnClickListener(null);
        llPhotoView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
        llSettingView.setOnClickListener(null);
        llSettingView = null;
    }
}
