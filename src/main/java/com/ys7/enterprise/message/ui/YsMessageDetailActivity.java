/*
 * Shows alarm messages one per page in a ViewPager, with a header for the focused message, and
 * handles encrypted pictures through a password dialog. initData builds the Glide options and
 * fills messageList in loadMessageList from one of three places: a bean in the intent, the
 * presenter by message id (results arrive through addMessage), or MessageDataHolder. It then
 * attaches MessagePagerAdapter, whose pages are tagged with their position and load their picture
 * through loadPageImage. An encrypted picture without a verify code can open the dialog; the
 * entered code goes to decryptAndLoad, which stores it on the bean and loads the bean through
 * Glide. Selecting a page marks the message read and refreshes the header; the menu offers an
 * operation on the message and saving the picture after a storage permission check.
 */
package com.ys7.enterprise.message.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.MessageDecryptEvent;
import com.ys7.enterprise.core.exception.MessagePicLoadFailedException;
import com.ys7.enterprise.core.exception.MessagePicWrongPwdException;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.PinchImageView;
import com.ys7.enterprise.core.ui.widget.SingleEditText;
import com.ys7.enterprise.core.ui.widget.TopDialog;
import com.ys7.enterprise.core.ui.widget.util.StatusBarUtil;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.http.api.impl.MessageApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.request.app.MessageReadBatchRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.MessageBean;
import com.ys7.enterprise.http.response.app.MessageDateBean;
import com.ys7.enterprise.message.ui.contract.MessageDetailContract;
import com.ys7.enterprise.message.ui.presenter.MessageDetailPresenter;
import com.ys7.enterprise.message.ui.widget.MessageOperationWindow;
import com.ys7.enterprise.message.util.MessageDataHolder;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.videoapp.permission.PermissionManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息详情
 */
@Route(path = "/message/YsMessageDetailActivity")
public class YsMessageDetailActivity extends YsBaseActivity implements MessageDetailContract.View {


    /**
     * Request code given to PermissionHelper; onRequestPermissionsResult forwards results only
     * when it matches.
     */
    private static final int REQUEST_CODE_STORAGE = 1;


    @BindView(R2.id.flBack)
    FrameLayout flBack;

    @BindView(R2.id.ibMenu)
    View ibMenu;

    @BindView(R2.id.tvMessageType)
    TextView tvMessageType;

    @BindView(R2.id.tvMessageTime)
    TextView tvMessageTime;

    @BindView(R2.id.tvMessageFrom)
    TextView tvMessageFrom;

    @BindView(R2.id.llControl)
    LinearLayout llControl;

    @BindView(R2.id.btnVideo)
    Button btnVideo;

    @BindView(R2.id.viewPager)
    ViewPager viewPager;


    /**
     * Assigned only in setPresenter; the menu, the video button and the id branch of
     * loadMessageList call it.
     */
    private MessageDetailContract.Presenter presenter;
    private PermissionHelper permissionHelper;

    /**
     * 动态密码输入框 Dialog
     */
    private EZDialog dialog = null;
    /**
     * 消息列表
     */
    final List<MessageDateBean> messageList = new ArrayList<>();
    /**
     * 解密的图片请求是否在路上
     */
    private boolean decryptPending = false;
    /**
     * 密码框当前对应的图片和位置
     */
    private ImageView decryptImageView;
    /**
     * Page index paired with decryptImageView; the dialog's confirm handler reads these two fields
     * instead of captured values, because the dialog is built once and reused for later pages.
     */
    private int decryptPosition;

    /**
     * Index into messageList of the page in focus; injected in loadMessageList (0 when the extra
     * is absent), remapped there, then updated on each page selection.
     */
    @Autowired(name = "EXTRA_MESSAGE_BEAN_POSITION")  //别人调用的时候包含的数据
    int currentPosition;

    /**
     * Read only when no EXTRA_MESSAGE_BEAN is passed; a positive value asks the presenter to fetch
     * that message.
     */
    @Autowired(name = "id")  //别人调用的时候包含的数据
    long messageId;


    @Override
    public void setPresenter(MessageDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void preOnCreate() {
        StatusBarUtil.transparencyBar(this);

        // With an empty cached token, routes to the login service and closes this screen.
        if(TextUtils.isEmpty(HttpCache.getInstance().getToken())){
            ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin();
            finish();
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_message_detail;
    }

    @Override
    protected void initView() {
        // Binding must happen here, before initData touches viewPager and the header views.
        ButterKnife.bind(this);
        new MessageDetailPresenter(this);
        // Write-storage helper used only by requestStoragePermission before saving a picture.
        permissionHelper = new PermissionHelper(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_STORAGE);
    }

    @Override
    protected void initData() {
        // Encrypted pictures show the lock placeholder and plain ones the default cover; both fall
        // back to the same decrypt-failed drawable. decryptAndLoad and loadPageImage read these,
        // so they must exist before the adapter creates pages.
        encryptedOptions = new RequestOptions();
        encryptedOptions.placeholder(R.drawable.ys_alarm_encrypt_image_bg);
        encryptedOptions.error(R.drawable.ys_alarm_decrypt_failed_bg);

        normalOptions = new RequestOptions();
        normalOptions.placeholder(R.drawable.ys_default_cover_01);
        normalOptions.error(R.drawable.ys_alarm_decrypt_failed_bg);

        // Fills messageList and remaps currentPosition before the adapter is attached, so getCount
        // and setCurrentItem see the final list.
        loadMessageList();

        viewPager.setAdapter(new MessagePagerAdapter());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // decryptRequired is not set on selection, so swiping onto a locked page opens no
                // dialog; the user taps the image instead.
                markAsRead(position);
                currentPosition = position;
                showMessageDetail(messageList.get(currentPosition));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 当前消息加密且没有验证码时，加载图片时需要弹出解密框
        if (messageList.size() > 0) {
            viewPager.setCurrentItem(currentPosition);
            // setCurrentItem fires no page selection for the page already current (position 0).
            markAsRead(currentPosition);
            showMessageDetail(messageList.get(currentPosition));
            // One-shot flag for the page in focus; loadPageImage clears it when it opens the
            // dialog for that page.
            decryptRequired = messageList.get(currentPosition).isEncrypted() && TextUtils.isEmpty(messageList.get(currentPosition).verifyCode);
        }

    }

    /**
     * Annotation uses R2 ids, but the runtime comparison uses R ids from view.getId().
     */
    @OnClick({R2.id.ibBack, R2.id.ibMenu, R2.id.btnVideo})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ibBack) {
            onBackPressed();

        } else if (id == R.id.ibMenu) {
            // Popup anchored to the menu button; both actions act on the message at
            // currentPosition.
            new MessageOperationWindow(this, new MessageOperationWindow.MessageOperationItemClickListener() {
                @Override
                public void onOperateClick() {
                    MessageBean bean = messageList.get(currentPosition).messageBean;
                    presenter.operateMessage(bean);
                }

                @Override
                public void onSaveClick() {
                    requestStoragePermission();
                }
            }).showAsDropDown(ibMenu);

        } else if (id == R.id.btnVideo) {
            if (messageList.size() > 0) {
                startVideo(messageList.get(currentPosition));
            }

        }
    }

    @Override
    public void onBackPressed() {
        // When the core SDK has no context and the package matches the one named here, that app is
        // opened before this screen closes.
        if (YsCoreSDK.getInstance().getContext() == null
                && TextUtils.equals(getPackageName(), "com.ys7.enterprise")) {
            AndroidUtil.openApp(this, "com.ys7.enterprise");
        }
        super.onBackPressed();
        // Cleared after leaving, so a later open that reads the holder in loadMessageList finds no
        // stale list.
        MessageDataHolder.setMessageList(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LG.e("onNewIntent============");
        // Replaces the stored intent so later getIntent calls see the new extras; nothing here
        // reloads the list.
        setIntent(intent);
    }

    @Override
    public void addMessage(MessageDateBean bean) {
        // Presenter callback for the id branch of loadMessageList. The bean is appended and marked
        // read, and decryptRequired is set from it so its page can open the dialog when created.
        // notifyDataSetChanged lets getCount grow; currentPosition is not changed here.
        messageList.add(bean);
        markAsRead(messageList.size() - 1);
        decryptRequired = bean.isEncrypted() && TextUtils.isEmpty(bean.verifyCode);
        viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showMessageDetail(MessageDateBean bean) {
        // Fills the header with the alarm type, the alarm time as a formatted date and the device
        // name inserted into the format string.
        tvMessageType.setText(bean.messageBean.getAlarmType());
        tvMessageTime.setText(DateTimeUtil.format(bean.messageBean.getAlarmTime(), "yyyy-MM-dd HH:mm:ss"));
        tvMessageFrom.setText(String.format(getString(R.string.ys_message_come_from_format), bean.messageBean.getDeviceName()));
    }

    private void startVideo(MessageDateBean bean) {
        // Returns silently when PermissionManager reports no grant for the checked code; otherwise
        // the presenter plays the message.
        if (!PermissionManager.getInstance().hasPermission(8)) {
            return;
        }
        presenter.playVideo(bean);
    }

    /**
     * 标记消息为已读并上报
     */
    private void markAsRead(final int position) {
        // "1" marks a message as read; already-read messages return here, so each one is reported
        // at most once per screen.
        if (TextUtils.equals(messageList.get(position).messageBean.getIsRead(), "1")) {
            return;
        }
        // The flag is set locally before the request, and the response is ignored, so a failed
        // report is not retried when the page is selected again.
        messageList.get(position).messageBean.setIsRead("1");
        MessageReadBatchRequest request = new MessageReadBatchRequest();
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(Long.valueOf(messageList.get(position).messageBean.getId()));
        request.setIds(ids);
        MessageApi.readBatch(request, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
            }
        });
    }


    /**
     * ===================================显示加载图片 加密解密逻辑======================================
     */

    private RequestOptions encryptedOptions;

    private RequestOptions normalOptions;

    /**
     * One-shot request to open the password dialog, set by initData, addMessage or a tap on a
     * locked image, and cleared by loadPageImage.
     */
    boolean decryptRequired = false;


    /**
     * Finds the page through the position tag set in instantiateItem and returns when that page is
     * not attached. There are three cases: encrypted with a stored code goes to decryptAndLoad;
     * encrypted without a code shows the lock image and may open the dialog; plain messages load
     * the picture URL with normalOptions.
     */
    final void loadPageImage(int position) {
        View view = viewPager.findViewWithTag(position);
        if (view == null) {
            return;
        }
        PinchImageView imageView = view.findViewById(R.id.ivMessageDetail);
        MessageDateBean bean = messageList.get(position);

        if (bean.isEncrypted()) {
            if (!TextUtils.isEmpty(bean.verifyCode)) {
                decryptAndLoad(bean.verifyCode, imageView, position);
            } else {
                // The pager also creates neighbouring pages, so only the page in focus may open
                // the dialog; the flag is cleared first so a reload of the same page does not open
                // it again.
                if (decryptRequired && position == currentPosition) {
                    decryptRequired = false;
                    showDecryptDialog(imageView, position);
                }
                Glide.with(this).load(R.drawable.ys_alarm_encrypt_image_bg).into(imageView);
            }
        } else {
            LG.e("加载URl=======messageInfo" + bean.messageBean.getPicUrl());
            // Both callbacks return false, so Glide still applies its own error drawable or
            // result.
            Glide.with(this).load(bean.messageBean.getPicUrl()).apply(normalOptions).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e,
                                            Object model,
                                            Target<Drawable> target,
                                            boolean isFirstResource) {
                    LG.e("加载失败URl=======messageInfo" + bean.messageBean.getPicUrl());
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(imageView);
        }


    }
    /**
     * decryptPending is set even when the dialog is already showing; in that case the early return
     * keeps the original target page and image. The dialog is built lazily once; later calls clear
     * its text and show it again.
     */
    private void showDecryptDialog(final ImageView imageView, final int position) {
        decryptPending = true;
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        decryptImageView = imageView;
        decryptPosition = position;

        if (null == dialog) {
            int titleId = R.string.ys_realplay_encrypt_password_error_title;
            int messageId = R.string.ys_message_decrypt_tip;

            View view = LayoutInflater.from(this)
                    .inflate(R.layout.ys_message_decrypt_layout, null);

            final SingleEditText simpleText = view.findViewById(R.id.new_password);
            // Rejects an insertion only when it is exactly one space or one newline; returning ""
            // drops it and null keeps it, so pasted text that contains spaces among other
            // characters passes.
            InputFilter filter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                    if (charSequence.toString().contentEquals(" ") || charSequence.toString().contentEquals("\n")) {
                        return "";
                    } else {
                        return null;
                    }
                }
            };

            // Input is capped at 16 characters, then passes the space/newline filter.
            simpleText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), filter});

            TextView secondLine = view.findViewById(R.id.message1);
            TextView thirdLine = view.findViewById(R.id.message2);

            // Here messageId is the local string resource id, which shadows the field of the same
            // name.
            secondLine.setText(messageId);
            secondLine.setVisibility(View.VISIBLE);
            thirdLine.setVisibility(View.GONE);

            EZDialog.Builder builder = new EZDialog.Builder(this);

            if (titleId != 0) {
                builder.setTitle(titleId);
            }
            builder.setView(view);
            builder.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    final InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(simpleText.getWindowToken(), 0);
                    // Decrypts with the typed code for the page recorded in decryptPosition, not
                    // for the page that first created the dialog.
                    decryptAndLoad(simpleText.getText().toString(), decryptImageView, decryptPosition);
                }
            });

            // Cancel and the negative button only hide the keyboard; decryptPending stays set, so
            // the next successful decrypt load still posts the event.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    final InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(simpleText.getWindowToken(), 0);

                }
            });

            builder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    final InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(simpleText.getWindowToken(), 0);
                }
            });

            dialog = builder.show();

            // Confirm starts disabled and grey; the watcher below enables it once the field has
            // text. The buttons exist only after show, so this comes after builder.show().
            dialog.getPositiveButton().setEnabled(false);
            dialog.getPositiveButton().setTextColor(getResources().getColor(R.color.ys_c4));

            simpleText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    boolean set = charSequence.length() > 0;
                    dialog.getPositiveButton().setEnabled(set);
                    dialog.getPositiveButton().setTextColor(getResources().getColor(set ? R.color.ys_c1 : R.color.ys_c4));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } else {
            SingleEditText editText = dialog.findViewById(R.id.new_password);
            // Clearing the text runs the watcher, which disables confirm again.
            editText.setText("");
            dialog.show();
        }
    }


    private void decryptAndLoad(String verifyCode, final ImageView imageView, final int position) {
        final MessageDateBean bean = messageList.get(position);
        // The code is stored on the bean because the bean itself is the Glide model loaded below.
        bean.verifyCode = verifyCode;
        showWaitingDialog(null, false);
        LG.e("加载URl=======messageInfo" + bean.messageBean.getPicUrl());
        Glide.with(this).load(bean).apply(encryptedOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                LG.e("加载失败URl=======" + bean.messageBean.getPicUrl());
                dismissWaitingDialog();
                // Walks two levels of causes: each first-level GlideException is searched for a
                // load failure or wrong-password exception. break leaves only the inner loop.
                if (e != null) {
                    List<Throwable> errors = e.getCauses();

                    if (errors != null) {
                        for (Throwable e1 : errors) {
                            if (e1 instanceof GlideException) {
                                List<Throwable> e2s = ((GlideException) e1).getCauses();
                                if (e2s != null) {
                                    for (Throwable e2 : e2s) {
                                        if (e2 instanceof MessagePicLoadFailedException) {
                                            // Toasts only for the page in focus, so failures on
                                            // neighbouring pages stay silent.
                                            if (position == currentPosition) UIUtil.toast("加载失败");
                                            break;

                                        } else if (e2 instanceof MessagePicWrongPwdException) {
                                            // Dropping the code lets a later tap on the image see
                                            // an empty code and reopen the dialog.
                                            bean.verifyCode = null;
                                            if (position == currentPosition) UIUtil.toast(R.string.ys_iamges_detail_pwd_error);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                decryptPending = false;
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                dismissWaitingDialog();

                // The event carrying serial, channel and code is posted only while decryptPending
                // is set (by showDecryptDialog, cleared by both callbacks), so reloads from an
                // already stored code do not post it.
                if (decryptPending) {
                    EventBus.getDefault().post(new MessageDecryptEvent(
                            bean.messageBean.getDeviceSerial(),
                            bean.messageBean.getChannelNo(),
                            bean.verifyCode
                    ));
                }
                decryptPending = false;
                return false;
            }
        }).into(imageView);
    }

    private void loadMessageList() {
        // Injection must come first so currentPosition and messageId hold the routed values.
        // Sources are checked in order: bean extra, then message id, then the shared holder.
        ARouter.getInstance().inject(this);
        final Bundle extras = getIntent().getExtras();
        MessageDateBean temp = null;
        if (extras != null) {
            temp = (MessageDateBean) getIntent().getSerializableExtra("EXTRA_MESSAGE_BEAN");
        }

        if (temp != null) {
            messageList.add(temp);
        } else if (messageId > 0) {
            LG.e("messageId========" + messageId);
            presenter.loadMessage(messageId);
        } else {

            List<MessageDateBean> mValues = MessageDataHolder.getMessageList();
            if (mValues != null) {

                // Entries without a messageBean are dropped, so the focused index is remapped. For
                // example, with source [A, B(null bean), C] and currentPosition 2, messageList
                // becomes [A, C] and focus becomes 1. If the focused item itself is dropped, focus
                // goes to the last kept item before it, or to the first kept item when none precedes it.
                int newFocusIndex = 0;

                for (int i = 0; i < mValues.size(); i++) {
                    if (mValues.get(i).messageBean != null) {
                        messageList.add(mValues.get(i));
                    }
                    if (currentPosition == i) {
                        newFocusIndex = Math.max(messageList.size() - 1, 0);
                    }
                }
                currentPosition = newFocusIndex;

            }
        }
    }

    private void requestStoragePermission() {
        // The explanatory top dialog appears only when the permission is missing; the request runs
        // either way.
        if (!permissionHelper.checkSelfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            TopDialog.show(this,
                    getResources().getString(com.ys7.enterprise.qrcode.R.string.permission_storage_title),
                    getResources().getString(com.ys7.enterprise.qrcode.R.string.permission_storage_desc)
            );
        }
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                saveCurrentImage();
            }

            @Override
            public void onPermissionDenied() {
                showToast(com.ys7.enterprise.hybird.R.string.ys_permission_no_storage);
            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(com.ys7.enterprise.hybird.R.string.ys_permission_storage);
            }

            @Override
            public void onIndividualPermissionGranted(@NonNull String[] grantedPermissions) {
                // When only some permissions are granted, the request is repeated with the same
                // callback.
                permissionHelper.request(this);
            }
        });
    }


    private void saveCurrentImage() {
        // The page is found by the pager's current item, while the bean comes from
        // currentPosition; onPageSelected keeps the two equal.
        final View view = viewPager.findViewWithTag(viewPager.getCurrentItem());
        if (view == null) {
            return;
        }

        try {
            MessageBean bean = messageList.get(currentPosition).messageBean;
            PinchImageView iv = view.findViewById(R.id.ivMessageDetail);
            if (iv == null || iv.getDrawable() == null) {
                showToast(R.string.ys_save_failed);
                return;
            }
            // A drawable that is not a BitmapDrawable throws ClassCastException here, which the
            // catch turns into the failure toast.
            Bitmap bitmap = ((BitmapDrawable)iv.getDrawable()).getBitmap();
            if (bitmap == null) {
                showToast(R.string.ys_save_failed);
                return;
            }

            // The file is saved under the channel number as text and the device serial.
            FileUtil.saveCapturePicture(bitmap, bean.getChannelNo() + "", bean.getDeviceSerial());
            showToast(R.string.ys_save_album_succeed);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(R.string.ys_save_failed);
        }
    }



    /**
     * Pages are inflated fresh and tagged with their position for findViewWithTag. getItemPosition
     * is not overridden, so notifyDataSetChanged keeps existing pages and only adds pages for
     * appended messages.
     */
    class MessagePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return messageList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = LayoutInflater.from(YsMessageDetailActivity.this)
                    .inflate(R.layout.ys_item_message_detail, null, false);
            view.setTag(position);
            view.findViewById(R.id.ivMessageDetail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a locked image with no code requests the dialog and reloads the
                    // page, which opens it when this page is in focus.
                    if (messageList.get(position).isEncrypted() && TextUtils.isEmpty(messageList.get(position).verifyCode)) {
                        decryptRequired = true;
                        loadPageImage(position);
                    }
                }
            });
            container.addView(view);

            // Must run after addView, because loadPageImage finds the page through
            // viewPager.findViewWithTag and returns when the page is not attached.
            loadPageImage(position);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results reach the helper only for the storage request code, and only once initView has
        // created it.
        if (permissionHelper != null && requestCode == REQUEST_CODE_STORAGE) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
