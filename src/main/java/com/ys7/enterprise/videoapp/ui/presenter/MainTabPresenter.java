/*
 * In its constructor, registers itself with the view and then fetches the reminders. Only a
 * successful, non-empty list is passed on to the view.
 */
package com.ys7.enterprise.videoapp.ui.presenter;

import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.app.ServiceRemindResponse;
import com.ys7.enterprise.videoapp.ui.contract.MainTabContract;

/** Loads the company's service-expiry reminders for the video home as soon as it is made. */
public class MainTabPresenter implements MainTabContract.Presenter {
    private final MainTabContract.View view;

    public MainTabPresenter(MainTabContract.View view) {
        this.view = view;
        // The view gets the presenter before start runs, so the view must be ready to receive
        // calls while the presenter is still being constructed.
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        UserApi.queryServiceRemindList(new YsCallback<ServiceRemindResponse>() {
            @Override
            public void onNext(ServiceRemindResponse response) {
                // A failed, null or empty reply makes no view call.
                if (response.succeed() && response.data != null && !response.data.isEmpty()) {
                    view.showServiceRemind(response.data);
                }
            }
        });
    }
}
