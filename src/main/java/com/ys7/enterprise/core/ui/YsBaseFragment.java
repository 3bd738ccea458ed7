/*
 * Gives fragments a fixed setup order: the layout comes from provideLayoutId, then initView and
 * initData run, then EventBus registration happens only if registerEventBus returns true. The
 * toast and dialog helpers may be called off the main thread, since they post their work to the
 * activity's UI thread. The status helpers only work after setStatusView, and EventBus
 * registration lasts until onDestroy.
 */
package com.ys7.enterprise.core.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.ys7.enterprise.core.ui.statusView.StatusView;
import com.ys7.enterprise.core.ui.widget.WaitingDialog;
import com.ys7.enterprise.core.util.UIUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment base, the counterpart of YsBaseActivity: inflates provideLayoutId, then runs initView and
 * initData once the view exists, registers EventBus when asked, and gives the waiting dialog, toast
 * and status view helpers.
 */
public abstract class YsBaseFragment extends Fragment {

    /**
     * Null until setStatusView runs; the show...View helpers below do nothing while it is null.
     */
    protected StatusView statusView;

    @LayoutRes
    protected abstract int provideLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 是否需要注册EventBus
     */
    protected boolean registerEventBus() {
        // Subclasses return true to receive events; the answer is read in onViewCreated, after
        // initView and initData have run.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(provideLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so initData can rely on what initView set up; both run
        // again each time the view is recreated.
        initView();
        initData();
        // The isRegistered check matters because onViewCreated runs again when the view is
        // recreated while unregistering waits for onDestroy, and EventBus throws on a second
        // register of the same subscriber.
        if (registerEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here, not in onDestroyView, means events still reach the fragment while
        // its view is gone on the back stack.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * True when the fragment handled the back key itself (e.g. went back in its own history).
     */
    public boolean canGoBack() {
        // Default false: the fragment does not consume the back key; override to return true after
        // handling it.
        return false;
    }

    /**
     * Closes the hosting activity.
     */
    public void finish() {
        // getActivity is null once the fragment is detached, in which case nothing happens.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void showToast(@StringRes int resId) {
        showToast(getString(resId));
    }

    public void showToast(final String text) {
        // On the main thread the toast shows at once; from other threads it is posted through the
        // activity, and dropped if the fragment is detached.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            UIUtil.toast(text);
        } else if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UIUtil.toast(text);
                }
            });
        }
    }

    public void showWaitingDialog() {
        showWaitingDialog(null);
    }

    public void showWaitingDialog(final String message) {
        // Captured once so the posted Runnable uses the same activity even if the fragment
        // detaches before it runs.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WaitingDialog.showWaitingDialog(activity, message, true);
            }
        });
    }

    public void dismissWaitingDialog() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WaitingDialog.dismissWaitingDialog(activity);
            }
        });
    }

    /**
     * Wraps the view with the given id (under this fragment's view) in a StatusView.
     */
    public void setStatusView(@IdRes int contentId) {
        // getView is null before onCreateView returns, so call this from initView or later;
        // StatusView.init then re-parents the content view.
        statusView = StatusView.init(getView(), contentId);
    }

    public void showContentView() {
        if (statusView != null) {
            statusView.showContentView();
        }
    }

    public void showEmptyView() {
        if (statusView != null) {
            statusView.showEmptyView();
        }
    }

    public void showErrorView() {
        if (statusView != null) {
            statusView.showErrorView();
        }
    }
}
