/*
 * Pairs the video home screen, which shows a message dot and service reminders, with a presenter
 * that adds nothing to the base presenter.
 */
package com.ys7.enterprise.videoapp.ui.contract;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.http.response.app.ServiceRemind;

import java.util.List;

/** The video home screen and its presenter (service reminders). */
public interface MainTabContract {

    /**
     * Does not extend YsBaseView, so it declares setPresenter itself.
     */
    interface View {
        void setPresenter(Presenter presenter);

        void showMessageTip(boolean show);

        void showServiceRemind(List<ServiceRemind> list);
    }

    interface Presenter extends YsBasePresenter {
    }
}
