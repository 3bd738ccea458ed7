/*
 * View/presenter pair for the main tab screen: the presenter checks the version, handles a login
 * record, clears the cache, shows a red dot and loads, reloads and selects tabs, while the view
 * shows errors, hides loading and hands out its Activity.
 */
package com.ys7.enterprise.ui.contract;

import android.app.Activity;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.http.response.app.LoginRecord;

public interface MainTabContract {

    interface View extends YsBaseView<Presenter> {
        void showError(String errorMsg);

        void hideLoading();

        Activity getContext();
    }

    interface Presenter extends YsBasePresenter {
        void checkVersion();

        void handleLogin(LoginRecord record);

        void clearCache();

        void showRedDot();

        void loadTabs();

        void reloadTabs();

        void selectTab(int position);
    }
}
