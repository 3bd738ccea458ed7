/*
 * Pairs the message detail page's view and presenter. The presenter loads a message by id,
 * operates on a message or opens its video, and the view receives each loaded message and shows it
 * in detail.
 */
package com.ys7.enterprise.message.ui.contract;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.http.response.app.MessageBean;
import com.ys7.enterprise.http.response.app.MessageDateBean;

public interface MessageDetailContract {

    interface View extends YsBaseView<Presenter> {
        void addMessage(MessageDateBean bean);

        void showMessageDetail(MessageDateBean bean);
    }

    interface Presenter extends YsBasePresenter {
        void loadMessage(long id);

        void operateMessage(MessageBean bean);

        void playVideo(MessageDateBean bean);
    }
}
