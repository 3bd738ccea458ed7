/*
 * Shows a person's collected face photo and offers to collect it again or to withdraw it. The
 * photo comes from the personUrl intent extra and is replaced in place whenever a FaceRefreshEvent
 * arrives on the main thread, which is why the activity opts into EventBus. Confirm opens the
 * camera screen; cancel asks for a second confirmation and only then calls
 * UserApi.unbindPersonFace, closing the screen on success.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.event.FaceRefreshEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/workbench/FaceCollectAgainActivity")
public class FaceCollectAgainActivity extends YsBaseActivity {

  @BindView(R2.id.titleBar) YsTitleBar titleBar;
  @BindView(R2.id.ivFace) ImageView ivFace;
  @BindView(R2.id.tvComfirm) Button tvComfirm;

  private String personUrl;

  @Override protected void initData() {
    ARouter.getInstance().inject(this);
  }

  /**
   * Returning true registers this activity with EventBus, which is what lets onFaceRefreshEvent be
   * delivered.
   */
  @Override protected boolean registerEventBus() {
    return true;
  }

  @Override protected int provideLayoutId() {
    return R.layout.ys_workbench_activity_face_collect_again;
  }

  @Override protected void initView() {
    ButterKnife.bind(this);
    // Read straight from the intent, not injected; with a missing or empty extra no load is
    // started and the view keeps its layout image.
    personUrl = getIntent().getStringExtra("personUrl");
    if (!TextUtils.isEmpty(personUrl)) {
      // The default avatar shows while loading and also replaces the picture if the load fails.
      Glide.with(this)
          .load(personUrl)
          .apply(new RequestOptions().error(R.drawable.ys_workbench_face_default_avatar)
              .placeholder(R.drawable.ys_workbench_face_default_avatar))
          .into(ivFace);
    }
  }

  /**
   * Runs on the main thread because it touches ivFace; an empty faceUrl leaves the current picture
   * unchanged.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFaceRefreshEvent(FaceRefreshEvent faceRefreshEvent) {
    String faceUrl = faceRefreshEvent.faceUrl;
    if (!TextUtils.isEmpty(faceUrl)) {
      Glide.with(this)
          .load(faceUrl)
          .apply(new RequestOptions().error(R.drawable.ys_workbench_face_default_avatar)
              .placeholder(R.drawable.ys_workbench_face_default_avatar))
          .into(ivFace);
    }
  }

  @OnClick({R2.id.tvComfirm, R2.id.tvCancel}) public void onViewClicked(View view) {
    if (view.getId() == R.id.tvComfirm) {
      // This screen is not finished and does not wait for a result; the picture changes only if a
      // FaceRefreshEvent arrives later.
      ARouter.getInstance().build("/workbench/CameraActivity").navigation();
    } else if (view.getId() == R.id.tvCancel) {
      //展示二次确认弹窗
      showUnbindDialog();
    }
  }

  /**
   * The positive button is labelled withdraw and the negative one cancel; only the positive path
   * reaches the server.
   */
  private void showUnbindDialog() {
    String msg = getResources().getString(R.string.ys_unbind_personal_face_dialog_msg);
    new EZDialog.Builder(this).setTitle(R.string.ys_unbind_personal_face_txt)
        .setMessage(msg)
        .setMessageGravity(Gravity.START)
        .setPositiveButton("撤回", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            unbindFace();
          }
        })
        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        })
        .create()
        .show();
  }

  /**
   * No waiting dialog is shown. A successful response toasts that the withdrawal worked and closes
   * the screen, a failed response toasts that it failed and keeps the screen open, and a transport
   * error toasts that the interface call failed.
   */
  private void unbindFace() {
    UserApi.unbindPersonFace(new YsCallback<BaseResponse>() {
      @Override public void onNext(BaseResponse response) {
        if (response.succeed()) {
          showToast("撤销成功");
          finish();
        } else {
          showToast("撤销失败");
        }
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        showToast("接口调用失败");
      }
    });
  }
}
