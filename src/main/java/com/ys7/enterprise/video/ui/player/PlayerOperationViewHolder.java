/*
 * Drives the controls of the live-player screen for the activity it is built with. ButterKnife
 * binds the portrait toolbar, the landscape overlay and the cloud-recording strip, and each tap is
 * forwarded to the LivePlayerContract presenter. As the LivePlayerContract.View, the class lets
 * the presenter push play, record, sound, privacy and cloud-service state back into those widgets
 * and into the view-pager adapter that draws the video pages. The presenter's auto-start flag is
 * set false on entering full screen and true on leaving, so the checks on it here mean portrait
 * versus landscape. The voice-talking flag is set while a PTZ panel or fragment is up. Capture,
 * record and talk first go through the activity's permission request.
 */
package com.ys7.enterprise.video.ui.player;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.videogo.util.Utils;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.SingleEditText;
import com.ys7.enterprise.core.ui.widget.SizeFixedViewPager;
import com.ys7.enterprise.core.ui.widget.TopDialog;
import com.ys7.enterprise.core.ui.widget.loading.LoadingView;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.ScreenOrientationController;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.player.adapter.CloudRecordFileAdapter;
import com.ys7.enterprise.video.ui.player.adapter.PlayerViewPagerAdapter;
import com.ys7.enterprise.video.ui.player.adapter.QualityListAdapter;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;
import com.ys7.enterprise.video.ui.player.widget.PtzControlCircle;
import com.ys7.enterprise.video.util.ErrorCodeUtil;
import com.ys7.enterprise.videoapp.permission.PermissionManager;

import java.util.List;

/**
 * 实时视频操作栏 ViewHolder
 */
public class PlayerOperationViewHolder implements LivePlayerContract.View {

    /**
     * Assigned only through setPresenter. It is package-visible because the PTZ and talk click
     * listeners call stopRecord on it directly.
     */
    LivePlayerContract.Presenter presenter;

    /**
     * Kept so that showDecryptDialog can return early instead of stacking a second password dialog
     * while one is showing.
     */
    private EZDialog decryptDialog = null;
    /**
     * Non-null only while the quality list is open: the popup's dismiss listener clears it, and
     * hideOperateBar dismisses it when the landscape bar goes away.
     */
    private PopupWindow qualityPopup;
    /**
     * The pager adapter seen through the PlayerView contract. Most page-level state (loading, play
     * icon, lock, recording, privacy, hints) is forwarded to it.
     */
    private LivePlayerContract.PlayerView viewPagerAdapter;
    /**
     * Created on the first startTalk and reused after that. showTalkFragment and the talk listener
     * rely on it already existing.
     */
    private TalkFragment talkFragment;
    /**
     * Created in the constructor for portrait with the sensor disabled. Full-screen entry and exit
     * briefly enable the sensor, force an orientation, then disable it again.
     */
    private final ScreenOrientationController orientationController;
    private final YsLivePlayerActivity activity;

    /** 顶部标题 */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;

    //全屏状态下操作项列表
    @BindView(R.id.vs_full_ptz_operate)
    ViewStub vsFullPtzOperate;
    @BindView(R.id.vs_full_talk_operate)
    ViewStub vsFullTalkOperate;


    //主屏

    /** 播放 */
    @BindView(R.id.btnPlay)
    View btnPlay;

    /** 声音 */
    @BindView(R.id.btnSound)
    View btnSound;

    /** 设置 */
    @BindView(R.id.ivDeviceSettings)
    View ivDeviceSettings;

    /** 清晰度 */
    @BindView(R.id.btnQuality)
    Button btnQuality;

    /** 全屏 */
    @BindView(R.id.btnFull)
    View btnFull;

    /** 抓拍 */
    @BindView(R.id.capture_btn)
    Button btnCapture;

    /** 录像 */
    @BindView(R.id.record_btn)
    Button btnRecord;

    /** 回看 */
    @BindView(R.id.playback_btn)
    Button btnPlayback;

    /** 对讲 */
    @BindView(R.id.talk_btn)
    Button btnTalk;

    /** 云台 */
    @BindView(R.id.ptz_btn)
    Button btnPtz;

    /** 隐私模式 */
    @BindView(R.id.privacy_btn)
    Button btnPrivacy;

    /**
     * Shown or hidden only through setDepositFlagVisible.
     */
    @BindView(R.id.tvDepositFlag)
    TextView tvDepositFlag;

    /** 激活 */
    @BindView(R.id.cl_active)
    ConstraintLayout clActive;

    /**
     * Swapped with clActive by showActiveLayout, so exactly one of the two is visible.
     */
    @BindView(R.id.hsv_operation)
    View hsvOperation;

    //全屏界面
    @BindView(R.id.play_full_flow_ly)
    LinearLayout full_flow_ly;
    /**
     * Rate and data-size texts are written by showFlow only while in landscape.
     */
    @BindView(R.id.play_full_rate_tv)
    TextView play_full_rate_tv;
    @BindView(R.id.play_full_flow_tv)
    TextView play_full_flow_tv;

    //全屏下 View

    @BindView(R.id.horizontal_operate_layout)
    View horizontal_operate_layout;

    @BindView(R.id.horizontal_back_btn)
    ImageView horizontal_back_btn;
    @BindView(R.id.horizontal_quality_btn)
    Button horizontal_quality_btn;

    @BindView(R.id.horizontal_video_btn)
    Button horizontal_video_btn;

    @BindView(R.id.horizontal_play_btn)
    Button btnLandscapePlay;

    @BindView(R.id.horizontal_sound_btn)
    Button btnLandscapeSound;

    @BindView(R.id.horizontal_talk_btn)
    Button btnLandscapeTalk;

    @BindView(R.id.horizontal_ptz_btn)
    Button btnLandscapePtz;

    /**
     * Also resized by setRatio, and selected directly by setCurrentPage.
     */
    @BindView(R.id.viewPager)
    SizeFixedViewPager viewPager;

    @BindView(R.id.llCloudEntry)
    View llCloudEntry;
    @BindView(R.id.ivCloudEntryArrow)
    View ivCloudEntryArrow;
    @BindView(R.id.rvCloudRecord)
    RecyclerView rvCloudRecord;
    @BindView(R.id.ivCloudDredge)
    ImageView ivCloudDredge;
    @BindView(R.id.tvCloudStatus)
    TextView tvCloudStatus;
    @BindView(R.id.lvCloudRecord)
    LoadingView lvCloudRecord;
    /**
     * Made visible by showCloudRecords when the list is null or empty, and hidden when items
     * arrive.
     */
    @BindView(R.id.tv_listempty)
    TextView mTvListEmpty;
    /**
     * Created in initCloudRecordList and refilled by showCloudRecords.
     */
    private CloudRecordFileAdapter cloudRecordAdapter;

    //云台 fragment
    PtzFragment ptzFragment;

    /**
     * Order matters here. Views are bound before any presenter exists. The presenter is built
     * next. The pager comes last, because its adapter is handed the presenter field.
     */
    public PlayerOperationViewHolder(YsLivePlayerActivity activity) {
        this.activity = activity;
        initViews();
        // Starts in portrait with the sensor off, so rotating the device does not change
        // orientation until enterFullScreen or exitFullScreen requests it.
        orientationController = new ScreenOrientationController(activity,
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        orientationController.disableSensorOrientation();
        // 初始化时逻辑处理器
        new LivePlayerPresenter(this);
        // Needs a non-null presenter for the adapter. The field is set only by setPresenter, so it
        // is filled here only if the presenter built on the line above has called it.
        initViewPager();
    }

    //抓拍
    final void captureWithPermission() {
        // Capture runs only after the storage permission is granted and then the app-level
        // permission check with id 15 passes. A system denial shows the storage toast; the other
        // outcomes do nothing.
        activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionHelper.PermissionCallback() {

            @Override
            public void onPermissionGranted() {
                if (!PermissionManager.getInstance().hasPermission(15)) {
                    return;
                }
                // Both flags are true; the PTZ listener names these parameters bSave and showFlash
                // when it makes the same call.
                presenter.capturePicture(true, true);
            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_storage);
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
            }
        });
    }

    //隐藏对讲fragment
    private void hideTalkFragment() {
        // Undoes showTalkFragment: it hides the fragment, ends the voice session on the presenter
        // and takes the pager adapter out of talk mode.
        activity.hideFragment(talkFragment);
        presenter.stopVoiceTalk();
        viewPagerAdapter.setTalkMode(false);
    }

    //云台方向监听
    private final PtzControlCircle.onDirectionListener directionListener = new PtzControlCircle.onDirectionListener() {
        @Override
        public void onDirection(int direction, float rate, float rate2) {
            // Direction codes 1 to 4 map to left, right, up and down, and each sends a START
            // action. The matching stop comes from onDirectionEnd through presenter.stopPtz.
            EZConstants.EZPTZCommand direction1 = null;
            switch (direction) {
                case 1:
                    direction1 = EZConstants.EZPTZCommand.EZPTZCommandLeft;
                    break;
                case 2:
                    direction1 = EZConstants.EZPTZCommand.EZPTZCommandRight;
                    break;
                case 3:
                    direction1 = EZConstants.EZPTZCommand.EZPTZCommandUp;
                    break;
                case 4:
                    direction1 = EZConstants.EZPTZCommand.EZPTZCommandDown;
                    break;
                default:
                    break;
            }
            presenter.controlPtz(direction1, EZConstants.EZPTZAction.EZPTZActionSTART);
        }

        @Override
        public void onDirectionEnd() {
            presenter.stopPtz();
        }

    };

    /**
     * Builds the horizontal cloud-recording strip. A file tap opens playback for that file, with
     * false as the first argument, while the view-all entry opens the presenter's full cloud video
     * list.
     */
    private void initCloudRecordList() {
        cloudRecordAdapter = new CloudRecordFileAdapter(activity,
                new CloudRecordFileAdapter.OnFileClickListener() {
                    @Override
                    public void onViewAllClick() {
                        presenter.openCloudVideoList();
                    }

                    @Override
                    public void onFileClick(CloudVideoBean bean) {
                        presenter.openPlayback(false, bean);
                    }
                });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCloudRecord.setLayoutManager(linearLayoutManager);
        rvCloudRecord.setHasFixedSize(true);

        // Computed once and used as a right-hand gap after every item; for example, 5 dp at
        // density 3 gives each item 15 px of space on its right.
        final int spacing = Utils.dip2px(activity, 5);
        rvCloudRecord.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, spacing, 0);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Fills the decoration area with a transparent colour, so the gaps show whatever
                // is behind the list.
                c.drawColor(Color.TRANSPARENT);
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

            }
        });
        rvCloudRecord.setAdapter(cloudRecordAdapter);
    }


    /**
     * Runs while the presenter is still null, so updateControlsEnabled(false) takes its second
     * branch. Every button except playback is disabled, and privacy also stays disabled because
     * its tag is still null.
     */
    private void initViews() {
        // Binds the @BindView fields and the @OnClick handler against the activity's views, so the
        // activity's layout must already be set when this holder is constructed.
        ButterKnife.bind(this, activity);
        updateControlsEnabled(false);
        initCloudRecordList();
    }

    private void initViewPager() {
        PlayerViewPagerAdapter adapter = new PlayerViewPagerAdapter(activity, presenter, this);
        viewPagerAdapter = adapter;
        // On every page change, the presenter first restores the state saved before pausing, and
        // then the adapter and presenter are told which device is now shown.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //将当前页之前状态恢复到暂停前
                presenter.restoreOnResume();
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setAdapter(adapter);
    }

    /**
     * The landscape operate bar counts as visible only when it is exactly VISIBLE.
     */
    private boolean isOperateBarVisible() {
        return horizontal_operate_layout.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns false until the talk stub has been inflated by showTalkPanel.
     */
    private boolean isTalkViewVisible() {
        return talkLayout != null && talkLayout.getVisibility() == View.VISIBLE;
    }

    //全屏

    private void enterFullScreen() {
        // Hides the status bar and the title, shows the landscape bar (which hides itself after 5
        // s) and forces landscape. It then clears the auto-start flag, which the rest of the class
        // reads as being in full screen.
        ImmersionBar.hideStatusBar(activity.getWindow());
        rlTitle.setVisibility(View.GONE);
        showOperateBar();
        orientationController.enableSensorOrientation();
        orientationController.landscape();
        presenter.setAutoStart(false);
        orientationController.disableSensorOrientation(false);
        // Carries portrait modes over to landscape. presenter.isPlaying() opens the landscape talk
        // panel. The voice-talking flag, set by showPtzFragment, opens the landscape PTZ panel.
        // Otherwise the PTZ fragment is hidden, which also clears that flag.
        if (presenter.isPlaying()) {
            showTalkPanel();
        }
        if (presenter.isVoiceTalking()) {
            showPtzPanel();
        } else {
            hidePtzFragment();
        }
    }

    //退出全屏

    final void exitFullScreen() {
        // Mirror of enterFullScreen: it restores the status bar and title, forces portrait, hides
        // the landscape bar and sets the auto-start flag again.
        ImmersionBar.showStatusBar(activity.getWindow());
        rlTitle.setVisibility(View.VISIBLE);

        orientationController.enableSensorOrientation();
        orientationController.portrait();
        hideOperateBar();
        presenter.setAutoStart(true);
        orientationController.disableSensorOrientation(false);
        // The landscape talk panel is hidden with false, so the talk fragment and its voice
        // session continue in portrait.
        if (isTalkViewVisible()) {
            hideTalkPanel(false);
        }
        // An active landscape PTZ session is handed to the portrait fragment. showPtzFragment sets
        // the voice-talking flag, and hidePtzPanel(false) keeps it set, so showOperateBar inside
        // it returns without showing the bar.
        if (presenter.isVoiceTalking()) {
            showPtzFragment();
            hidePtzPanel(false);
        } else {
            hidePtzFragment();
        }
    }

    //对讲

    private void startTalk() {
        //开启对讲
        showToast(R.string.ys_talk_pre);
        // Stays disabled until the presenter calls enableTalkButton or onVoiceTalkFailed.
        btnTalk.setEnabled(false);
        presenter.createTalkPlayer();//创建

        // The fragment and its listener are created once. Its record, talk-press, close and
        // capture callbacks route back to the presenter and to this holder.
        if (talkFragment == null) {
            talkFragment = new TalkFragment();
            talkFragment.setTalkListener(new TalkListener() {
                @Override
                public void onRecordStart() {
                    presenter.startRecord();
                }

                @Override
                public void onTalkPressed(boolean pressed) {
                    presenter.setVoiceTalkEnabled(pressed);
                }

                @Override
                public void onClose() {
                    hideTalkFragment();
                }

                @Override
                public void onCapture() {
                    captureWithPermission();
                }

                @Override
                public void onRecordStop() {
                    presenter.stopRecord();
                }
            });
        }
        talkFragment.setTalkType(presenter.isSupportTalk());
        // With no data holder, no voice session starts. Otherwise HD voice is requested unless
        // voiceLimited is set.
        PlayerDataHolder playerDataHolder = presenter.getDataHolder();
        if (playerDataHolder != null) {
            boolean voiceHD = !playerDataHolder.voiceLimited;
            presenter.startVoiceTalk(voiceHD);
        }
    }

    private void talkWithPermission() {
        // The app-level check with id 10 must pass before the microphone permission is requested.
        if (!PermissionManager.getInstance().hasPermission(10)) {
            return;
        }
        // The explanation dialog is shown alongside the system request, which is made either way.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            TopDialog.show(getActivity(),
                    getActivity().getResources().getString(R.string.permission_record_title),
                    getActivity().getResources().getString(R.string.permission_record_desc));
        }
        // Talking starts only on a grant. A system denial shows the microphone toast.
        activity.requestPermission(Manifest.permission.RECORD_AUDIO, new PermissionHelper.PermissionCallback() {

            @Override
            public void onPermissionGranted() {
                startTalk();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_micro);
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
            }
        });
    }

    //录像

    final void recordWithPermission() {
        // Recording starts only once the storage permission is granted. The same request path is
        // used by the toolbar, the landscape panels and the PTZ fragment.
        activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionHelper.PermissionCallback() {

            @Override
            public void onPermissionGranted() {
                presenter.startRecord();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_storage);
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
            }
        });
    }

    /**
     * Requests storage permission without doing anything on grant; only a system denial gives
     * feedback. refreshAll calls it.
     */
    private void requestStoragePermission() {
        activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionHelper.PermissionCallback() {

            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_storage);
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
            }
        });
    }

    //显示操作栏

    private final Runnable hideOperateBarRunnable = new Runnable() {
        // Posted by showOperateBar so the landscape bar hides 5 s after it appears.
        @Override
        public void run() {
            hideOperateBar();
        }
    };

    /**
     * Leaves everything unchanged, and arms no hide timer, when the talk panel is up, when the
     * voice-talking flag marks a PTZ panel or fragment, or when the bar is already showing.
     */
    private void showOperateBar() {
        if (isTalkViewVisible()) {
            return;
        }
        if (presenter.isVoiceTalking()) {
            return;
        }
        if (isOperateBarVisible()) {
            return;
        }

        // The flow background animates only while the bar is shown; hideOperateBar stops it.
        if (full_flow_ly.getBackground() != null && full_flow_ly.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) full_flow_ly.getBackground()).start();
        }

        horizontal_operate_layout.setVisibility(View.VISIBLE);
        // Removing any pending hide first keeps a single timer, so the bar disappears 5000 ms
        // after this call.
        horizontal_operate_layout.removeCallbacks(hideOperateBarRunnable);
        horizontal_operate_layout.postDelayed(hideOperateBarRunnable, 5000L);
    }

    /**
     * Filled once when the PTZ stub is inflated and null before that. PtzClickListener reads
     * ptzRecordBtn directly to choose between starting and stopping a recording.
     */
    ImageButton ptzCloseBtn;
    View ptzBackBtn;
    Button ptzCaptureBtn;
    Button ptzRecordBtn;
    Button ptzCollectBtn;
    PtzControlCircle ptzControlCircle;

    /**
     * Doubles as the already-inflated marker: a ViewStub can be inflated only once.
     */
    View ptzLayout;

    /**
     * Null until showTalkPanel inflates the talk stub; isTalkViewVisible and hideTalkPanel check
     * for that.
     */
    View talkLayout;

    View talkCloseBtn;
    View talkStatusBtn;
    View talkCaptureBtn;
    ImageButton talkAnimBtn;
    View talkPressHint;
    View talkBackBtn;
    Button talkRecordBtn;

    /**
     * Guarded by the same app-level check with id 11 as showPtzFragment. Setting the voice-talking
     * flag blocks showOperateBar while the panel is up, and hideOperateBar clears the bar first.
     */
    public void showPtzPanel() {
        if (!PermissionManager.getInstance().hasPermission(11)) {
            return;
        }
        presenter.setVoiceTalking(true);
        hideOperateBar();
        // ViewStub.inflate removes the stub from its parent, so a second call would throw. The
        // null check makes inflation and listener wiring happen once, and later calls only show
        // the layout again.
        if (ptzLayout == null) {
            ptzLayout = vsFullPtzOperate.inflate();
            ptzCloseBtn = ptzLayout.findViewById(R.id.ptz_close);
            ptzBackBtn = ptzLayout.findViewById(R.id.horizontal_ptz_back_btn);
            ptzCaptureBtn = ptzLayout.findViewById(R.id.ptz_capture_btn);
            ptzRecordBtn = ptzLayout.findViewById(R.id.ptz_record_btn);
            ptzCollectBtn = ptzLayout.findViewById(R.id.ptz_collect_btn);
            ptzControlCircle = ptzLayout.findViewById(R.id.ptz_control_circle);

            // A single listener serves all five buttons and dispatches on the view id.
            PtzClickListener ptzClickListener = new PtzClickListener(PlayerOperationViewHolder.this);
            ptzCloseBtn.setOnClickListener(ptzClickListener);
            ptzBackBtn.setOnClickListener(ptzClickListener);
            ptzCaptureBtn.setOnClickListener(ptzClickListener);
            ptzRecordBtn.setOnClickListener(ptzClickListener);
            ptzCollectBtn.setOnClickListener(ptzClickListener);

            ptzControlCircle.setDirectionListener(directionListener);
        }

        // Reflects whether a recording is currently running.
        ptzRecordBtn.setSelected(presenter.isRecording());

        ptzLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same lazy inflation as showPtzPanel, but with no permission check and no flag
     * change.
     */
    private void showTalkPanel() {
        hideOperateBar();
        if (talkLayout == null) {
            talkLayout = vsFullTalkOperate.inflate();
            talkCloseBtn = talkLayout.findViewById(R.id.half_talk_close_btn);
            talkStatusBtn = talkLayout.findViewById(R.id.half_talk_status_btn);
            talkCaptureBtn = talkLayout.findViewById(R.id.talk_capture_btn);
            talkAnimBtn = talkLayout.findViewById(R.id.talk_anim_btn);
            talkPressHint = talkLayout.findViewById(R.id.talk_half_press_hint);
            talkBackBtn = talkLayout.findViewById(R.id.horizontal_talk_back_btn);
            talkRecordBtn = talkLayout.findViewById(R.id.talk_record_btn);

            // Press-to-talk: ACTION_DOWN shows the hint, starts the button animation and enables
            // voice sending; UP or CANCEL reverses all three. The cast assumes the button's
            // background is an AnimationDrawable.
            talkStatusBtn.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        talkPressHint.setVisibility(View.VISIBLE);
                        ((AnimationDrawable) talkAnimBtn.getBackground()).start();
                        presenter.setVoiceTalkEnabled(true);
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        talkPressHint.setVisibility(View.GONE);
                        ((AnimationDrawable) talkAnimBtn.getBackground()).stop();
                        presenter.setVoiceTalkEnabled(false);
                    }
                    // Returning true consumes the whole gesture, so every press reaches this
                    // listener together with its release or cancel.
                    return true;
                }
            });

            TalkClickListener talkClickListener = new TalkClickListener(PlayerOperationViewHolder.this);
            talkCloseBtn.setOnClickListener(talkClickListener);
            talkStatusBtn.setOnClickListener(talkClickListener);
            talkBackBtn.setOnClickListener(talkClickListener);
            talkCaptureBtn.setOnClickListener(talkClickListener);
            talkRecordBtn.setOnClickListener(talkClickListener);
        }

        // Syncs the panel's record button with the presenter each time the panel is shown, since
        // recording may have started elsewhere.
        talkRecordBtn.setSelected(presenter.isRecording());

        talkLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void resetAdapter() {
        viewPagerAdapter.reset();
    }

    @Override
    public void setPlayEnabled(boolean isEnabled) {
        btnPlay.setEnabled(isEnabled);
    }

    @Override
    public void resetPlayButton() {
        // Returns the portrait button to its play image and has the adapter stop play on the
        // current pager page.
        btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
        viewPagerAdapter.stopPlay(viewPager);
    }

    @Override
    public void dismissWaitingDialog() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void showTalkView() {
        showTalkFragment();
    }

    /**
     * The page's play icon comes back only when the presenter reports the player ready. The page
     * is unlocked, and both play buttons return to their play images.
     */
    @Override
    public void onPlayStopped() {
        setLoading(false);
        if (!presenter.isPlayerReady()) {
            viewPagerAdapter.setPlayIconVisible(false);
        } else {
            viewPagerAdapter.setPlayIconVisible(true);
            viewPagerAdapter.setPlayIcon(R.drawable.ys_leave_message_play_selector);
        }
        viewPagerAdapter.setLocked(false);
        btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
        btnLandscapePlay.setBackgroundResource(R.drawable.ys_play_full_play_selector);
    }

    @Override
    public void onProgress(int progress) {
        viewPagerAdapter.onProgress(progress);
    }

    @OnClick({R.id.ivDeviceSettings, R.id.ivBack, R.id.btnPlay, R.id.btnSound, R.id.btnQuality,
            R.id.btnFull, R.id.horizontal_back_btn, R.id.horizontal_quality_btn,
            R.id.talk_btn, R.id.horizontal_talk_btn,
            R.id.capture_btn, R.id.horizontal_photo_btn,
            R.id.record_btn, R.id.horizontal_video_btn,
            R.id.horizontal_ptz_btn, R.id.ptz_btn, R.id.horizontal_play_btn,
            R.id.horizontal_sound_btn,
            R.id.privacy_btn, R.id.llCloudEntry,
            R.id.playback_btn, R.id.btnActive, R.id.tvActiveHelp,
            R.id.ivCloudDredge, R.id.tvCloudStatus})
    public void onViewClicked(View view) {
        // One handler for every ButterKnife-bound tap. Portrait and landscape buttons with the
        // same role share a branch.
        int id = view.getId();
        if (id == R.id.ivBack) {
            activity.onBackPressed();
        } else if (id == R.id.btnPlay || id == R.id.horizontal_play_btn) {
            // Works as a toggle: a playing stream is stopped. Any other status hides the page's
            // play icon, shows loading and starts live play.
            EZPlayerStatus playStatus = presenter.getPlayStatus();
            if (playStatus == EZPlayerStatus.STATUS_PLAYING) {
                presenter.stopLivePlay();
            } else {
                viewPagerAdapter.setPlayIconVisible(false);
                setLoading(true);
                btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
                presenter.startLivePlay();
            }
        } else if (id == R.id.btnSound || id == R.id.horizontal_sound_btn) {
            presenter.toggleSound();
        } else if (id == R.id.btnQuality) {
            showQualityList(btnQuality);
        } else if (id == R.id.btnFull) {
            enterFullScreen();
        } else if (id == R.id.horizontal_back_btn) {
            exitFullScreen();
        } else if (id == R.id.horizontal_quality_btn) {
            showQualityList(horizontal_quality_btn);
        } else if (id == R.id.talk_btn || id == R.id.horizontal_talk_btn) {
            talkWithPermission();
        } else if (id == R.id.capture_btn || id == R.id.horizontal_photo_btn) {
            captureWithPermission();
        } else if (id == R.id.record_btn) {
            // The selected state, set in onRecordStarted and cleared in onRecordStopped, decides
            // whether this tap stops recording or asks permission to start. The landscape button
            // below works the same way.
            if (btnRecord.isSelected()) {
                presenter.stopRecord();
            } else {
                recordWithPermission();
            }
        } else if (id == R.id.horizontal_video_btn) {
            if (horizontal_video_btn.isSelected()) {
                presenter.stopRecord();
            } else {
                recordWithPermission();
            }
        } else if (id == R.id.horizontal_ptz_btn) {
            // The landscape PTZ button opens the overlay panel, while the portrait one opens the
            // PTZ fragment.
            showPtzPanel();
        } else if (id == R.id.ptz_btn) {
            showPtzFragment();
        } else if (id == R.id.privacy_btn) {
            togglePrivacy();
        } else if (id == R.id.llCloudEntry) {
            presenter.tryOpenCloudVideoList();
        } else if (id == R.id.playback_btn) {
            presenter.openPlayback(true, null);
        } else if (id == R.id.tvCloudStatus) {
            // Cloud statuses 0, 1 and 2 lead to the payment request. Separately, a non-null tag,
            // which only showCloudLoadFailed sets, turns the tap into a retry that shows the
            // loading view and reloads cloud storage.
            if (presenter.getDataHolder().cloudStatus == 2
                    || presenter.getDataHolder().cloudStatus == 1
                    || presenter.getDataHolder().cloudStatus == 0) {
                presenter.requestCloudPay();
            }
            if (tvCloudStatus.getTag() != null) {
                lvCloudRecord.setVisibility(View.VISIBLE);
                presenter.refreshCloudStorage();
            }
        } else if (id == R.id.ivDeviceSettings) {
            presenter.openDeviceSettings();
        } else if (id == R.id.tvActiveHelp) {
            presenter.openHelp();
        } else if (id == R.id.btnActive) {
            presenter.checkDeviceLimit();
        } else if (id == R.id.ivCloudDredge) {
            presenter.requestCloudPay();
        }
    }

    @Override
    public void onPlayRequest() {
        // An encrypted page asks for the password first; live play then starts from the dialog's
        // confirm button instead of here.
        if (viewPagerAdapter.getEncryptInfo() != null) {
            showDecryptDialog();
        } else {
            viewPagerAdapter.setPlayIconVisible(false);
            setLoading(true);
            btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
            presenter.startLivePlay();
        }
    }

    public void onStart() {
        presenter.onStart();
    }

    /**
     * Clearing the voice-talking flag here is what lets showOperateBar work again in landscape.
     */
    @Override
    public void hidePtzFragment() {
        presenter.setVoiceTalking(false);
        activity.hideFragment(ptzFragment);
    }

    /**
     * Service type 1 hides the whole cloud section; any other type shows the entry with only the
     * open-service image. The tag is cleared so that a later status tap is not taken as a retry.
     */
    @Override
    public void showCloudDredge() {
        if (presenter.getDataHolder().serviceType == 1) {
            tvCloudStatus.setTag(null);
            llCloudEntry.setVisibility(View.GONE);
            ivCloudEntryArrow.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.GONE);
            lvCloudRecord.setVisibility(View.GONE);
            ivCloudDredge.setVisibility(View.GONE);
        } else {
            tvCloudStatus.setTag(null);
            llCloudEntry.setVisibility(View.VISIBLE);
            ivCloudEntryArrow.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.GONE);
            lvCloudRecord.setVisibility(View.GONE);
            ivCloudDredge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void showToast(int resId) {
        activity.showToast(resId);
    }

    @Override
    public void showWaitingDialog(String msg) {
        activity.showWaitingDialog(msg);
    }

    @Override
    public void startPlay() {
        viewPagerAdapter.startPlay(viewPager);
    }

    public void onStop() {
        presenter.onStop();
    }

    @Override
    public void togglePrivacy() {
        // The waiting text follows isPlayerReady. The availability result is then applied with
        // updateCtrl true, so the other controls are enabled or disabled along with the privacy
        // state.
        this.activity.showWaitingDialog(presenter.isPlayerReady() ? this.activity
                .getResources().getString(R.string.ys_camera_lens_closing) : this
                .activity.getResources().getString(R.string.ys_camera_lens_opening));

        presenter.checkAvailability(new YsCallback<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                if (null != activity) {
                    activity.dismissWaitingDialog();
                    applyPrivacy(result, true);
                }
            }
        });
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Service type 1 again hides the whole cloud section. Otherwise the entry, arrow and status
     * text are shown with the service-stopped tip.
     */
    @Override
    public void showCloudServiceStopped() {
        ivCloudDredge.setVisibility(View.GONE);
        if (presenter.getDataHolder().serviceType == 1) {
            tvCloudStatus.setTag(null);
            llCloudEntry.setVisibility(View.GONE);
            ivCloudEntryArrow.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.GONE);
            lvCloudRecord.setVisibility(View.GONE);
        } else {
            tvCloudStatus.setTag(null);
            llCloudEntry.setVisibility(View.VISIBLE);
            ivCloudEntryArrow.setVisibility(View.VISIBLE);
            tvCloudStatus.setVisibility(View.VISIBLE);
            lvCloudRecord.setVisibility(View.GONE);
            // Appends a space and a two-character word, then colours the last two characters,
            // which are exactly that word; for example, a 10-character tip gives a 13-character
            // string with the span on indices 11 to 13.
            String stopWarningText = getActivity().getResources().getString(R.string.ys_ad_service_stop_tip) + " 续费";
            SpannableString stopWarningTextSpan = new SpannableString(stopWarningText);
            stopWarningTextSpan.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.ys_c0)),
                    stopWarningText.length() - 2, stopWarningText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCloudStatus.setText(stopWarningTextSpan);
        }
    }

    @Override
    public void hideCloudEntry() {
        tvCloudStatus.setTag(null);
        llCloudEntry.setVisibility(View.GONE);
    }

    /**
     * The tag "1" marks the retry state read by the tvCloudStatus branch of onViewClicked. Every
     * other cloud-state method resets it to null.
     */
    @Override
    public void showCloudLoadFailed() {
        tvCloudStatus.setTag("1");
        tvCloudStatus.setText(R.string.ys_loading_fail_retry);
        lvCloudRecord.setVisibility(View.GONE);
        llCloudEntry.setVisibility(View.VISIBLE);
        rvCloudRecord.setVisibility(View.GONE);
    }

    public void refreshCloudRecords() {
        presenter.refreshCloudStorage();
    }

    public void release() {
        presenter.release();
    }

    @Override
    public void setDevices(List<? extends DeviceBean> deviceInfos) {
        viewPagerAdapter.setDevices(deviceInfos);
    }

    @Override
    public void refresh() {
        viewPagerAdapter.refresh();
    }

    @Override
    public void setDigital(boolean isDigital) {
        viewPagerAdapter.setDigital(isDigital);
    }

    @Override
    public void updatePages() {
        viewPagerAdapter.updatePages();
    }

    @Override
    public void showSoundOn() {
        btnSound.setBackgroundResource(R.drawable.ys_vertical_preview_sound_selector);
        btnLandscapeSound.setBackgroundResource(R.drawable.ys_play_full_soundon_btn_selector);
    }

    @Override
    public void showSoundOff() {
        btnSound.setBackgroundResource(R.drawable.ys_vertical_preview_unsound_selector);
        btnLandscapeSound.setBackgroundResource(R.drawable.ys_play_full_soundoff_btn_selector);
    }

    @Override
    public void showActiveFailed() {
        new EZDialog.Builder(getActivity()).setTitle(R.string.ys_video_player_active_failed_title)
                .setMessage(R.string.ys_video_player_active_failed_tip)
                .setPositiveButton(R.string.ys_known, null).show();
    }

    @Override
    public void hideOperateBar() {
        if (horizontal_operate_layout.getVisibility() == View.VISIBLE) {

            if (full_flow_ly.getBackground() != null && full_flow_ly.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable) full_flow_ly.getBackground()).stop();
            }

            horizontal_operate_layout.setVisibility(View.GONE);
            if (qualityPopup != null) {
                qualityPopup.dismiss();
            }
        }
    }

    @Override
    public void updateControlsEnabled(boolean isEnable) {
        // When the device bean's serviceStatus is 0, only sound and quality follow isEnable, and
        // every other control is disabled. The null checks make this branch unreachable before the
        // presenter and its data holder exist.
        if (presenter != null && presenter.getDataHolder() != null && presenter.getDataHolder().deviceBean.serviceStatus == 0) {
            btnSound.setEnabled(isEnable);
            btnQuality.setEnabled(isEnable);

            btnCapture.setEnabled(false);
            btnFull.setEnabled(false);
            btnPlayback.setEnabled(false);
            btnPrivacy.setEnabled(false);
            btnPtz.setEnabled(false);
            btnRecord.setEnabled(false);
            btnTalk.setEnabled(false);

        } else {
            btnSound.setEnabled(isEnable);
            btnQuality.setEnabled(isEnable);

            btnCapture.setEnabled(isEnable);
            btnFull.setEnabled(isEnable);
            // Playback stays usable even while the live stream is not.
            btnPlayback.setEnabled(true);
            // Tag 0 is set by applyPrivacy when privacy is on, so the privacy button stays enabled
            // to switch it off again. The identity comparison holds because setTag(0) boxes to the
            // same cached Integer as Integer.valueOf(0).
            btnPrivacy.setEnabled(isEnable || btnPrivacy.getTag() == Integer.valueOf(0));
            btnPtz.setEnabled(isEnable);
            btnRecord.setEnabled(isEnable);
            btnTalk.setEnabled(isEnable);

        }
    }

    @Override
    public void onPlayStarted() {
        // Clears the placeholder and loading, hides the page's play icon and shows stop images on
        // both play buttons.
        hidePlaceholder();
        setLoading(false);

        viewPagerAdapter.setPlayIconVisible(false);

        btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_stop_selector);
        btnLandscapePlay.setBackgroundResource(R.drawable.ys_play_full_stop_selector);
    }

    @Override
    public void enableTalkButton() {
        btnTalk.setEnabled(true);
    }

    @Override
    public void showActiveLayout(boolean isOpen) {
        clActive.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        hsvOperation.setVisibility(isOpen ? View.GONE : View.VISIBLE);
    }

    /**
     * Same layout as showCloudServiceStopped, but with the formatted renew text. The last two
     * characters of the formatted string get the highlight colour, so formatted text shorter than
     * two characters would make setSpan throw.
     */
    @Override
    public void showCloudRenew(String time) {
        ivCloudDredge.setVisibility(View.GONE);
        if (presenter.getDataHolder().serviceType == 1) {
            tvCloudStatus.setTag(null);
            llCloudEntry.setVisibility(View.GONE);
            ivCloudEntryArrow.setVisibility(View.GONE);
            lvCloudRecord.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.GONE);
            rvCloudRecord.setVisibility(View.GONE);
        } else {
            tvCloudStatus.setTag(null);
            llCloudEntry.setVisibility(View.VISIBLE);
            ivCloudEntryArrow.setVisibility(View.VISIBLE);
            lvCloudRecord.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.VISIBLE);
            rvCloudRecord.setVisibility(View.GONE);
            String stopWarningText = String.format(getActivity().getResources().getString(R.string.ys_ad_service_renew), time);
            SpannableString stopWarningTextSpan = new SpannableString(stopWarningText);
            stopWarningTextSpan.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.ys_c0)),
                    stopWarningText.length() - 2, stopWarningText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCloudStatus.setText(stopWarningTextSpan);
        }
    }

    @Override
    public void showToast(String content) {
        activity.showToast(content);
    }

    @Override
    public void setDepositFlagVisible(boolean isVisible) {
        tvDepositFlag.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWaitingDialog() {
        activity.showWaitingDialog();
    }

    @Override
    public void setLoading(boolean isInvert) {
        viewPagerAdapter.setLoading(isInvert);
    }

    @Override
    public void setCurrentPage(int id) {
        // ViewPager does not report onPageSelected when the current item is set to itself. In the
        // 0-to-0 case, selectPage(0) is therefore posted to run after this call, so the first
        // device is still selected.
        int previous = viewPager.getCurrentItem();
        viewPager.setCurrentItem(id);

        if (id == 0 && previous == 0) {
            viewPager.post(new Runnable() {

                @Override
                public void run() {
                    selectPage(0);
                }
            });
        }
    }

    @Override
    public void hidePlaceholder() {
        viewPagerAdapter.hidePlaceholder();
    }

    @Override
    public void showTime(String time) {
        viewPagerAdapter.showTime(time);
    }

    @Override
    public void setQualityText(String text) {
        btnQuality.setText(text);
        horizontal_quality_btn.setText(text);
    }

    @Override
    public void hidePtzPanel(boolean isResumePlay) {
        // A true argument (the close button) clears the voice-talking flag. A false one (leaving
        // full screen) keeps it set, because the portrait PTZ fragment takes over. ptzLayout must
        // already be inflated.
        presenter.setVoiceTalking(!isResumePlay);
        ptzLayout.setVisibility(View.GONE);
        // Brings the landscape bar back only if neither the flag nor the talk panel blocks it.
        showOperateBar();
    }

    public void refreshAll() {
        // Reloads the cloud list, asks the presenter to sync cloud storage and re-requests storage
        // permission.
        refreshCloudRecords();
        presenter.syncCloudStorage();
        requestStoragePermission();
    }

    /**
     * The adapter updates its page before the presenter switches device; this runs from the page
     * listener and from the forced case in setCurrentPage.
     */
    private void selectPage(int position) {
        viewPagerAdapter.onPageSelected(position);
        presenter.selectDevice(position);
    }

    @Override
    public void onPlayFailed(ErrorInfo errorInfo) {
        // Activity.isDestroyed exists only from API 17, hence the version check. Below that level,
        // only the finishing test is skipped, and the method carries on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        setLoading(false);
        viewPagerAdapter.setPlayIconVisible(true);
        btnPlay.setBackgroundResource(R.drawable.ys_vertical_preview_play_selector);
        btnLandscapePlay.setBackgroundResource(R.drawable.ys_play_full_play_selector);
        if (errorInfo != null) {
            int errorCode = errorInfo.errorCode;
            // 设备已加密，需要输入密码
            if (errorCode == 400035 || errorCode == 400036) {
                // From the two encryption codes: the page gets the lock icon and is locked, the
                // password dialog opens, and no error toast is shown.
                viewPagerAdapter.setPlayIcon(R.drawable.ys_lock_ico);
                viewPagerAdapter.setLocked(true);
                showDecryptDialog();
                return;
            }
        }
        // Error 395451 together with voiceLimited shows the adapter's error hint instead of a play
        // icon. Any other failure, including a null errorInfo, keeps the play icon and toasts the
        // mapped message.
        if (errorInfo != null && 395451 == errorInfo.errorCode && presenter.getDataHolder().voiceLimited) {
            viewPagerAdapter.setPlayIconVisible(false);
            viewPagerAdapter.showErrorHint();
            viewPagerAdapter.setLocked(false);
        } else {
            viewPagerAdapter.setPlayIcon(R.drawable.ys_leave_message_play_selector);
            viewPagerAdapter.setLocked(false);
            UIUtil.toast(ErrorCodeUtil.getErrorMessage(errorInfo));
        }
    }

    @Override
    public void showCloudRecords(List<CloudVideoBean> list) {
        lvCloudRecord.setVisibility(View.GONE);
        // An empty or null list hides the strip and shows both the status text and the empty-list
        // label.
        if (list != null && list.size() > 0) {
            rvCloudRecord.setVisibility(View.VISIBLE);
            cloudRecordAdapter.updateList(list);
            mTvListEmpty.setVisibility(View.GONE);
        } else {
            rvCloudRecord.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.VISIBLE);
            mTvListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(LivePlayerContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showHint(String text) {
        viewPagerAdapter.showHint(text);
    }

    public void bindDevice(final DeviceBean device, boolean showSettings) {
        // The title changes only when the device has a non-empty channel name.
        if (!TextUtils.isEmpty(device.channelName)) {
            tvTitle.setText(device.channelName);
        }
        ivDeviceSettings.setVisibility(showSettings ? View.VISIBLE : View.GONE);
        presenter.addDeviceToList(device);
        // findDevice is posted to the pager's queue, so it runs after this call returns and after
        // the device has been added to the presenter's list.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                presenter.findDevice(device.deviceSerial, device.channelNo, device.ipcValidateCode);
            }
        });
    }

    @Override
    public void hideTalkPanel(boolean isResumePlay) {
        // A true argument also hides the talk fragment and ends voice talk. With false, only the
        // landscape panel is hidden, and it is left alone if it has never been inflated.
        if (isResumePlay) {
            hideTalkFragment();
        }
        if (talkLayout != null) {
            talkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVoiceTalkFailed(ErrorInfo errorInfo) {
        // Error 322016 shows an audio tip formatted with the app name. Otherwise the mapped
        // message is shown, or a generic failure string when mapping gives empty text. Either way
        // the talk button disabled by startTalk is re-enabled.
        if (null != errorInfo && errorInfo.errorCode == 322016) {

            showToast(String.format(getActivity().getResources().getString(R.string.ys_audio_tip), AndroidUtil.getAppName(getActivity())));
        } else {
            String errorInfoStr = ErrorCodeUtil.getErrorMessage(errorInfo);
            showToast(TextUtils.isEmpty(errorInfoStr) ? activity.getResources()
                    .getString(R.string.ys_voicetalke_fail) : errorInfoStr);
        }
        btnTalk.setEnabled(true);
    }

    @Override
    public void showActiveSucceed(String cloudTime) {
        new EZDialog.Builder(getActivity())
                .setTitle(R.string.ys_video_player_active_succeed_title)
                .setMessage(String.format(getActivity().getString(R.string.ys_video_player_active_succeed_format), cloudTime))
                .setPositiveButton(R.string.ys_known, null).show();

    }

    @Override
    public void showFlow(String result, String size) {
        // Flow figures are shown only in full screen; for example, result "120" and size "3.5"
        // display as "120k/s" and "3.5MB".
        if (!presenter.isAutoStart()) {
            play_full_rate_tv.setText(result + "k/s");
            play_full_flow_tv.setText(size + "MB");
        }
    }


    @Override
    public void setRatio(int mWidth, int mHeight) {
        viewPager.setRatio(mWidth, mHeight);
    }

    @Override
    public void setPlayIconVisible(boolean isPrivacy) {
        viewPagerAdapter.setPlayIconVisible(isPrivacy);
    }

    /**
     * Identical to showCloudRenew: service type 1 hides the section, and any other type shows the
     * formatted text with its last two characters highlighted.
     */
    @Override
    public void showCloudExpiring(String time) {
        ivCloudDredge.setVisibility(View.GONE);
        if (presenter.getDataHolder().serviceType == 1) {
            tvCloudStatus.setTag(null);
            llCloudEntry.setVisibility(View.GONE);
            ivCloudEntryArrow.setVisibility(View.GONE);
            lvCloudRecord.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.GONE);
            rvCloudRecord.setVisibility(View.GONE);
        } else {
            tvCloudStatus.setTag(null);
            llCloudEntry.setVisibility(View.VISIBLE);
            ivCloudEntryArrow.setVisibility(View.VISIBLE);
            lvCloudRecord.setVisibility(View.GONE);
            tvCloudStatus.setVisibility(View.VISIBLE);
            rvCloudRecord.setVisibility(View.GONE);
            String stopWarningText = String.format(getActivity().getResources().getString(R.string.ys_ad_service_renew), time);
            SpannableString stopWarningTextSpan = new SpannableString(stopWarningText);
            stopWarningTextSpan.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.ys_c0)),
                    stopWarningText.length() - 2, stopWarningText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCloudStatus.setText(stopWarningTextSpan);
        }
    }

    @Override
    public void setPlaybackVisible(boolean isShow) {
        btnPlayback.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindDataHolder(PlayerDataHolder playerData) {

        EZDeviceInfo deviceInfo = playerData.deviceInfo;
        // The talk button is disabled when the SDK device info reports no talkback support. It is
        // hidden when the data holder says talk is unsupported, and the landscape buttons mirror
        // the portrait visibility.
        if (deviceInfo != null && deviceInfo.isSupportTalk() == EZConstants.EZTalkbackCapability.EZTalkbackNoSupport) {
            btnTalk.setEnabled(false);
        }
        //对讲、云台等控制
        btnPtz.setVisibility(playerData.isSupportPtz() ? View.VISIBLE : View.GONE);
        btnTalk.setVisibility(playerData.isSupportTalk() ? View.VISIBLE : View.GONE);
        btnPrivacy.setVisibility(playerData.isSupportPrivacy() ? View.VISIBLE : View.GONE);
        btnLandscapeTalk.setVisibility(playerData.isSupportTalk() ? View.VISIBLE : View.GONE);
        btnLandscapePtz.setVisibility(playerData.isSupportPtz() ? View.VISIBLE : View.GONE);
        setPlaybackVisible(playerData.isSupportPlayback());
        // Privacy is re-checked on every bind and applied with updateCtrl false, so only play and
        // privacy controls change here.
        presenter.recheckAvailability(new YsCallback<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                applyPrivacy(result, false);
            }
        });
    }

    @Override
    public void showActiveConfirm(final int activeCount) {
        // The active count is shown as text in the sub-message and passed unchanged to
        // activateCamera when the user confirms.
        new EZDialog.Builder(getActivity())
                .setTitle(R.string.ys_video_player_active_title)
                .setMessage(R.string.ys_video_player_active_confirm_txt)
                .setSubMessage(String.format(getActivity().getString(R.string.ys_video_player_active_confirm_format), activeCount + ""))
                .setNegativeButton(R.string.ys_cancel, null)
                .setPositiveButton(R.string.ys_video_player_active_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.activateCamera(activeCount);
                    }
                }).show();
    }

    @Override
    public void onRecordStopped() {
        // Clears every record indicator: both toolbar buttons, the pager, whichever fragments are
        // visible, and the landscape panel buttons.
        btnRecord.setSelected(false);
        horizontal_video_btn.setSelected(false);
        viewPagerAdapter.setRecording(false);
        // Calls capturePicture with bSave false and showFlash true, as those parameters are named
        // in PtzListener.onCapture.
        presenter.capturePicture(false, true);
        if (talkFragment != null && talkFragment.isVisible()) {
            talkFragment.setRecording(false);
        }
        if (ptzFragment != null && ptzFragment.isVisible()) {
            ptzFragment.setRecording(false);
        }
        // Landscape only. The talk panel button follows isPlaying and the PTZ panel button follows
        // the voice-talking flag, the same conditions enterFullScreen uses to open those panels.
        // The null checks cover panels that were never inflated.
        if (!presenter.isAutoStart() && presenter.isPlaying()) {
            if (talkRecordBtn != null) {
                talkRecordBtn.setSelected(false);
            }
        }
        if (!presenter.isAutoStart() && presenter.isVoiceTalking()) {
            if (ptzRecordBtn != null) {
                ptzRecordBtn.setSelected(false);
            }
        }
    }

    /**
     * true means privacy is off: a stopped stream restarts, the overlay is removed, the tag
     * becomes 1 and play is enabled. false stops play, shows the privacy overlay, sets tag 0 and
     * disables play.
     */
    private void applyPrivacy(boolean isClosed, boolean updateCtrl) {
        if (isClosed) {
            if (presenter.getPlayStatus() == EZPlayerStatus.STATUS_STOPED) {
                presenter.startLivePlay();
            }
            viewPagerAdapter.setPrivacy(false);
            btnPrivacy.setBackgroundResource(R.drawable.ys_play_privacy_close_selector);
            btnPrivacy.setTag(1);
            btnPlay.setEnabled(true);
        } else {
            setLoading(false);
            presenter.stopLivePlay();
            viewPagerAdapter.setPrivacy(true);
            viewPagerAdapter.onPrivacyOpened();
            btnPrivacy.setBackgroundResource(R.drawable.ys_play_privacy_open_selector);
            btnPrivacy.setTag(0);
            // Kept enabled so privacy can be switched off again, even though
            // updateControlsEnabled(false) disables the other controls.
            btnPrivacy.setEnabled(true);
            btnPlay.setEnabled(false);
        }
        // With updateCtrl, the remaining controls follow the privacy state, enabled only when
        // privacy is off.
        if (updateCtrl) {
            updateControlsEnabled(isClosed);
        }
    }

    @Override
    public void toggleOperateBar() {
        // Only in full screen does a page tap toggle the landscape bar; in portrait it does
        // nothing.
        if (!presenter.isAutoStart()) {
            if (isOperateBarVisible()) {
                hideOperateBar();
            } else {
                showOperateBar();
            }
        }
    }

    @Override
    public void onPtzCommand(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
        viewPagerAdapter.onPtzCommand(command, action);
    }

    @Override
    public void showPtzEnd(EZConstants.EZPTZCommand ptzCommand) {
        // In portrait the PTZ fragment shows the end marker. In landscape the circle gets one end
        // code per direction, and other commands such as zoom change nothing. In portrait with no
        // fragment, nothing happens.
        if (presenter.isAutoStart()) {
            if (ptzFragment != null) {
                ptzFragment.showPtzEnd(ptzCommand);
                return;
            }
        }
        if (!presenter.isAutoStart()) {
            switch (ptzCommand) {
                case EZPTZCommandUp:
                    ptzControlCircle.setEndDirection(8);
                    break;
                case EZPTZCommandDown:
                    ptzControlCircle.setEndDirection(9);
                    break;
                case EZPTZCommandLeft:
                    ptzControlCircle.setEndDirection(6);
                    break;
                case EZPTZCommandRight:
                    ptzControlCircle.setEndDirection(7);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setAudioLevel(String audioLevel) {
        viewPagerAdapter.setAudioLevel(audioLevel);
    }


    @Override
    public void onRecordStarted() {
        // Mirror of onRecordStopped: every record indicator that exists, or is visible, is set to
        // selected.
        btnRecord.setSelected(true);
        horizontal_video_btn.setSelected(true);
        viewPagerAdapter.setRecording(true);
        if (talkFragment != null && talkFragment.isVisible()) {
            talkFragment.setRecording(true);
        }
        if (ptzFragment != null && ptzFragment.isVisible()) {
            ptzFragment.setRecording(true);
        }
        if (!presenter.isAutoStart() && presenter.isPlaying()) {
            if (talkRecordBtn != null) {
                talkRecordBtn.setSelected(true);
            }
        }
        if (!presenter.isAutoStart() && presenter.isVoiceTalking()) {
            if (ptzRecordBtn != null) {
                ptzRecordBtn.setSelected(true);
            }
        }
    }

    @Override
    public void showCapture(Bitmap bitmap, boolean showFlash) {
        viewPagerAdapter.showCapture(bitmap, showFlash);
    }

    /**
     * Guarded by the app-level check with id 11, it sets the voice-talking flag. The fragment and
     * its arguments (serial, channel number as text and serializable holder data) are built once,
     * and later calls reuse the first arguments.
     */
    public final void showPtzFragment() {
        if (!PermissionManager.getInstance().hasPermission(11)) {
            return;
        }
        presenter.setVoiceTalking(true);
        if (ptzFragment == null) {
            ptzFragment = new PtzFragment();

            Bundle args = new Bundle();
            args.putString("EX_DEVICE_SERIAL", presenter.getDeviceSerial());
            args.putString("EX_CAMERA_NO", String.valueOf(presenter.getChannelNo()));
            args.putSerializable("EX_DATA_HOLDER", presenter.getDataHolder().holderData);
            ptzFragment.setArguments(args);

            ptzFragment.setPtzListener(new PtzListener() {
                @Override
                public Bitmap onCapture(boolean bSave, boolean showFlash) {
                    //这里是截图功能
                    return presenter.capturePicture(bSave, showFlash);
                }

                @Override
                public void onRecordStop() {
                    presenter.stopRecord();
                }

                @Override
                public void onClose() {
                    hidePtzFragment();
                }

                @Override
                public void onZoomInStart() {
                    // Every zoom start and stop clears autoPtz on the data holder before sending
                    // its command.
                    presenter.getDataHolder().autoPtz = false;
                    presenter.controlPtz(EZConstants.EZPTZCommand.EZPTZCommandZoomIn, EZConstants.EZPTZAction.EZPTZActionSTART);
                }

                @Override
                public void onZoomOutStart() {
                    presenter.getDataHolder().autoPtz = false;
                    presenter.controlPtz(EZConstants.EZPTZCommand.EZPTZCommandZoomOut, EZConstants.EZPTZAction.EZPTZActionSTART);
                }

                @Override
                public void onZoomOutStop() {
                    presenter.getDataHolder().autoPtz = false;
                    presenter.controlPtz(EZConstants.EZPTZCommand.EZPTZCommandZoomOut, EZConstants.EZPTZAction.EZPTZActionSTOP);
                }

                @Override
                public void onZoomInStop() {
                    presenter.getDataHolder().autoPtz = false;
                    presenter.controlPtz(EZConstants.EZPTZCommand.EZPTZCommandZoomIn, EZConstants.EZPTZAction.EZPTZActionSTOP);
                }

                @Override
                public void onRecordStart() {
                    recordWithPermission();
                }
            });
        }
        activity.showFragment(R.id.flContainer, ptzFragment);
        // Posted so the fragment has been attached by showFragment before its record state and
        // direction listener are set. new Handler() uses the calling thread's looper, so this must
        // be called on the main thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ptzFragment.setRecording(btnRecord.isSelected());
                ptzFragment.setDirectionListener(directionListener);
            }
        });
    }


    /**
     * Needs talkFragment to exist, which startTalk ensures. In full screen the talk panel also
     * opens, and the adapter is put into talk mode.
     */
    private void showTalkFragment() {
        activity.showFragment(R.id.flContainer, talkFragment);
        if (!presenter.isAutoStart()) {
            showTalkPanel();
        }
        viewPagerAdapter.setTalkMode(true);
        // Deferred for the same reason as in showPtzFragment: the fragment is given the current
        // record state once it has been shown.
        rlTitle.post(new Runnable() {
            @Override
            public void run() {
                talkFragment.setRecording(btnRecord.isSelected());
            }
        });

    }

    private void showDecryptDialog() {
        // Only one password dialog at a time; a repeated encryption error while it is open does
        // nothing.
        if (decryptDialog != null && decryptDialog.isShowing()) {
            return;
        }
        int message1Id = R.string.ys_realplay_encrypt_password_error_title;
        int message2Id = R.string.ys_realplay_encrypt_password_error_message;

        final View view = LayoutInflater.from(activity).inflate(R.layout.ys_live_player_decrypt_layout, null);

        final SingleEditText editText = view.findViewById(R.id.new_password);
        // 过滤空格和换行
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                // Rejects an inserted chunk only when it is exactly one space or one newline, so
                // typed spaces and Enter are dropped while pasted text containing spaces passes
                // whole. Returning null keeps the input.
                if (charSequence.toString().contentEquals(" ") || charSequence.toString().contentEquals("\n")) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // The input is capped at 16 characters, and the whitespace filter is applied after the
        // length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), inputFilter});
        TextView messageView1 = view.findViewById(R.id.message1);
        TextView messageView2 = view.findViewById(R.id.message2);
        messageView2.setVisibility(View.GONE);

        // Only the first message view is used, and it shows the second message resource.
        messageView1.setText(message2Id);

        EZDialog.Builder builder = new EZDialog.Builder(activity);
        if (message1Id != 0) {
            builder.setTitle(message1Id);
        }
        builder.setView(view);
        builder.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                // The entered code is given to the presenter before live play restarts, so the new
                // attempt uses it.
                presenter.setValidateCode(editText.getText().toString());
                presenter.startLivePlay();
            }
        });

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });

        builder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });
        decryptDialog = builder.show();
        // Confirm starts disabled and greyed. The watcher below enables it and switches its colour
        // once at least one character is present.
        decryptDialog.getPositiveButton().setEnabled(false);
        decryptDialog.getPositiveButton().setTextColor(activity.getResources().getColor(R.color.ys_c4));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean enable = s.length() > 0 ? true : false;
                decryptDialog.getPositiveButton().setEnabled(enable);
                decryptDialog.getPositiveButton().setTextColor(activity.getResources().getColor(enable ?
                        R.color.ys_c1 : R.color.ys_c4));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //画面质量

    private void showQualityList(View anchor) {
        // Builds a new popup each time it is called. The current qualities and level come from the
        // presenter, and a selection closes the popup before the new quality is applied.
        View content = LayoutInflater.from(activity).inflate(R.layout.ys_live_player_quality_list, null);
        RecyclerView recyclerView = content.findViewById(R.id.rvQuality);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        QualityListAdapter adapter = new QualityListAdapter(activity, presenter.getVideoQualities(), presenter.getVideoLevel(), new QualityListAdapter.OnQualitySelectListener() {
            @Override
            public void onQualitySelect(EZVideoQualityInfo qualityInfo) {
                qualityPopup.dismiss();
                presenter.setVideoQuality(qualityInfo);
            }
        });

        recyclerView.setAdapter(adapter);

        qualityPopup = new PopupWindow(content);
        qualityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Clearing the field lets hideOperateBar tell whether a popup is still open.
                qualityPopup = null;
            }
        });

        qualityPopup.setOutsideTouchable(true);
        // An empty background drawable combined with outside-touchable and focusable lets outside
        // touches and the back key close the popup, including on older Android versions.
        qualityPopup.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        qualityPopup.setFocusable(true);

        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size, which
        // then becomes the popup's fixed size.
        content.measure(0, 0);
        int contentHeight = content.getMeasuredHeight();
        int contentWidth = content.getMeasuredWidth();
        qualityPopup.setWidth(contentWidth);
        qualityPopup.setHeight(contentHeight);

        // Centres the popup horizontally over the anchor and lifts it above the anchor with an 8
        // dp gap; for example, a 100x40 anchor, 160x200 content and 24 px gap give offsets of -30
        // and -264.
        qualityPopup.showAsDropDown(anchor, (anchor.getMeasuredWidth() - contentWidth) / 2, -(contentHeight + anchor.getMeasuredHeight() + Utils.dip2px(activity, 8)));
    }


    //返回键处理

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled. In portrait while isPlaying, a quit confirmation is shown.
        // In full screen, back leaves full screen. Both consume the key, and every other case
        // returns false to the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (presenter.isAutoStart() && presenter.isPlaying()) {
                new EZDialog.Builder(activity)
                        .setMessage(R.string.ys_isvoicetalking)
                        .setNegativeButton(activity.getString(R.string.ys_cancle),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).setPositiveButton(activity.getString(R.string.ys_address_quit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).create().show();
                return true;
            }
            if (!presenter.isAutoStart()) {
                exitFullScreen();
                return true;
            }
        }
        return false;
    }
}
