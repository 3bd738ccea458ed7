/*
 * Presenter for the message detail page; its only state is its view. loadMessage fetches a message
 * by id and passes it to the view, operateMessage deletes one message through the batch delete
 * call and closes the page on success, and playVideo routes to the playback screen. Both network
 * calls show the waiting dialog before the request and dismiss it on success and on error alike.
 */
package com.ys7.enterprise.message.ui.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.MessageApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.MessageReadBatchRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.MessageBean;
import com.ys7.enterprise.http.response.app.MessageDateBean;
import com.ys7.enterprise.message.ui.contract.MessageDetailContract;

import java.util.Collections;

public class MessageDetailPresenter implements MessageDetailContract.Presenter {

    private final MessageDetailContract.View view;

    public MessageDetailPresenter(MessageDetailContract.View view) {
        this.view = view;
        // The presenter registers itself with the view during construction, so the view already
        // holds it before start, which does nothing.
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    /** Fetches one message; it becomes the page shown. */
    @Override
    public void loadMessage(long id) {
        view.showWaitingDialog();
        MessageApi.getMessage(id, new YsCallback<BaseResponse<MessageDateBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<MessageDateBean> response) {
                view.dismissWaitingDialog();
                // A message counts as loaded only when the call succeeded and both data and its
                // messageBean are present; in any other case the response's msg is toasted.
                if (response.succeed() && response.data != null && response.data.messageBean != null) {
                    // The message is first added to the view's pages and then shown as the current
                    // detail.
                    view.addMessage(response.data);
                    view.showMessageDetail(response.data);
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    /** The menu's operation: deletes the message, then closes the page. */
    @Override
    public void operateMessage(MessageBean bean) {
        MessageReadBatchRequest request = new MessageReadBatchRequest();
        // The batch endpoint takes a list, so the single id is wrapped in one; bean must be
        // non-null.
        request.setIds(Collections.singletonList(bean.getId()));
        view.showWaitingDialog();
        MessageApi.deleteBatch(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                // The response message is shown whether or not the deletion succeeded.
                view.showToast(response.msg);
                if (response.succeed()) {
                    view.finish();
                }
            }
        });
    }

    /** Plays the device's recording around the alarm (the video part's playback screen). */
    @Override
    public void playVideo(MessageDateBean bean) {
        // bean.messageBean must be non-null here. The recording plays from the device, not the
        // cloud, starting at the message's alarm time.
        MessageBean message = bean.messageBean;
        ARouter.getInstance().build("/video/PlaybackActivity")
                .withString("DEVICE_SERIAL", message.getDeviceSerial())
                .withInt("CAMERA_NO", message.getChannelNo())
                .withBoolean("IS_CLOUD", false)
                .withBoolean("FROM_MESSAGE", true)
                .withLong("ALARM_TIME", message.getAlarmTime())
                .withString("VALIDATE_CODE", bean.verifyCode)
                .withString("CAMERA_NAME", message.getDeviceName())
                .navigation();
    }
}
