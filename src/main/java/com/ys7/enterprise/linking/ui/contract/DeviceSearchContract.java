/*
 * Contract for a device search screen that pairs a presenter with its view. The presenter drives
 * the search lifecycle: start, finish, refresh, clear, history loading, paged loading by search
 * type, and device lookup by app id, device type and serial. The view toggles the start, history,
 * empty and progress states, owns the search text and keyboard, and hands the presenter the
 * current app id, type and serial. It fills per-tag device details such as cover, name, type,
 * serial, model and status, with refresh-aware variants for the page and status.
 */
package com.ys7.enterprise.linking.ui.contract;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

/**
 * Description : 全局搜索
 */
public interface DeviceSearchContract {
    interface Presenter extends YsBasePresenter {
        void onSearchStart();

        void onSearchFinish();

        boolean isSearchEmpty();

        void onSearchRefresh();

        void onSearchClear();

        void onSearchHistoryLoad();

        void loadSearchPage(String searchType, boolean isRefresh);

        void searchDevices(String appId, String deviceType, String deviceSerial, String searchType, boolean isRefresh);

        void setSearchType(int type);
    }

    interface View extends YsBaseView<Presenter> {
        void showSearchStart();

        void hideSearchStart();

        void hideSearchHistory();

        void showSearchEmpty();

        void hideSearchEmpty();

        void showSearchProgress();

        void hideSearchProgress();

        boolean isSearchRunning();

        void showSearchResult(String appId, String deviceType, String deviceSerial);

        void showSearchPage(String tag, String searchType, boolean cache);

        void showSearchPageWithRefresh(String tag, String searchType, boolean cache, boolean cancel);

        void showSearchHistory();

        String getSearchText();

        void clearSearchText();

        void showKeyboard();

        void hideKeyboard();

        void setSearchEnabled(boolean enabled);

        String getAppId();

        String getDeviceType();

        String getDeviceSerial();

        void showDeviceCover(String tag, String cover);

        void showDeviceName(String tag, String name);

        void showDeviceType(String tag, String deviceType);

        void showDeviceSerial(String tag, String deviceSerial);

        void showDeviceModel(String tag, String deviceModel);

        void showDeviceStatus(String tag, String status, boolean loading);

        void showDeviceStatusWithRefresh(String tag, String status, boolean loading, boolean refresh);
    }
}
