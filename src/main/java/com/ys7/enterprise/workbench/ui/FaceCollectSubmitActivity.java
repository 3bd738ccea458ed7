/*
 * Shows a face picture from a local path and, on submit, uploads it and registers it as the
 * person's face. uploadFace decodes the image at the EXTRA_IMAGE_URL path, writes it to a fixed
 * temp.jpg under the app root and uploads that file. A returned image URL is passed to addPerson,
 * which closes the screen when the server accepts it. Cancel and reset both just close the screen,
 * and a waiting dialog covers each network step.
 */
package com.ys7.enterprise.workbench.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.BitmapUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.AddPersonRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.UploadImageResponse;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

import java.io.File;

@Deprecated
@Route(path = "/workbench/FaceCollectSubmitActivity")
public class FaceCollectSubmitActivity extends YsBaseActivity {

  @BindView(R2.id.tvCancel) TextView tvCancel;
  @BindView(R2.id.tvSubmit) TextView tvSubmit;
  @BindView(R2.id.tvReset) TextView tvReset;
  @BindView(R2.id.ivFace) ImageView ivFace;
  /**
   * One fixed file is shared by every upload, so each submit overwrites the previous temporary
   * copy.
   */
  private final String tempImagePath = FileUtil.getAppRootDir() + "/temp.jpg";

  String imageUrl;

  @Override protected void initData() {
    ARouter.getInstance().inject(this);
  }

  @Override protected int provideLayoutId() {
    return R.layout.ys_workbench_activity_face_collect_submit;
  }

  @Override protected void initView() {
    ButterKnife.bind(this);
    // Used as a local file path rather than a web address, because uploadFace passes it to
    // BitmapFactory.decodeFile.
    imageUrl = getIntent().getStringExtra("EXTRA_IMAGE_URL");
    if (imageUrl != null) {
      Glide.with(this).load(imageUrl).into(ivFace);
    }
  }

  @OnClick({R2.id.tvCancel, R2.id.tvSubmit, R2.id.tvReset}) public void onViewClicked(View view) {
    int vid = view.getId();
    if (vid == R.id.tvCancel) {

      finish();
    } else if (vid == R.id.tvSubmit) {
      //上传图片
      uploadFace();
    } else if (vid == R.id.tvReset) {
      finish();
    }
  }

  private void uploadFace() {
    showWaitingDialog(null);
    File file = new File(tempImagePath);
    // A missing or undecodable file yields a null bitmap, which stops the upload before any
    // network call and shows the upload-failed toast.
    Bitmap bitmap = BitmapFactory.decodeFile(imageUrl);
    if (bitmap == null) {
      dismissWaitingDialog();
      showToast(R.string.ys_upload_fail);
      return;
    }
    // The upload sends this re-saved copy, not the file at imageUrl.
    BitmapUtil.saveBitmapToFile(file, bitmap);

    UserApi.uploadImage(new File(tempImagePath), new YsCallback<UploadImageResponse>() {
      @Override public void onNext(UploadImageResponse response) {
        dismissWaitingDialog();
        // Both the success flag and a non-empty imgUrl are required; if either is missing, the
        // generic upload-failed toast is shown instead of the server message.
        if (response.succeed() && !TextUtils.isEmpty(response.data.imgUrl)) {
          //上传成功后处理
          addPerson(response.data.imgUrl);
        } else {
          showToast(R.string.ys_upload_fail);
        }
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        dismissWaitingDialog();
        ErrorDealer.toastError(e);
      }
    });
  }

  /**
   * Runs after the upload's waiting dialog is dismissed, so it raises its own. The server message
   * is toasted on both success and failure, and only success closes the screen.
   */
  private void addPerson(String personUrl) {
    showWaitingDialog(null);

    AddPersonRequest addPersonRequest = new AddPersonRequest();
    addPersonRequest.setPersonUrl(personUrl);

    UserApi.addPerson(addPersonRequest, new YsCallback<BaseResponse>() {
      @Override public void onError(Throwable e) {
        super.onError(e);
        dismissWaitingDialog();
        ErrorDealer.toastError(e);
      }

      @Override public void onNext(BaseResponse response) {
        dismissWaitingDialog();
        if (response.succeed()) {
          showToast(response.msg);
          finish();
        } else {
          showToast(response.msg);
        }
      }
    });
  }
}
