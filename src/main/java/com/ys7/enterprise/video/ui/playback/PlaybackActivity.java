/*
 * Plays back one camera on a SurfaceView, driven by a PlaybackContract presenter. The activity
 * reads its route extras, creates the presenter and binds the surface. It then either hands the
 * presenter the cloud list stored in CloudVideoDataHolder or loads the SD-card records of a day.
 * Button taps go to the presenter or its player manager, and the presenter calls back through the
 * View methods to fill the list and update hints, progress, time and button states. The day field
 * holds the date shown in the header and steers the device-record searches; the day buttons move
 * it back and forward but never past today.
 */
package com.ys7.enterprise.video.ui.playback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.http.response.opensdk.LocalVideoDay;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.video.ui.VideoBaseActivity;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoDataHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Playback of one camera: its cloud recordings (the list the live view handed over, played one after
 * another) or its SD-card recordings of a day, with day navigation, rewind, sound, capture and record.
 */
@Route(path = "/video/PlaybackActivity")
public class PlaybackActivity extends VideoBaseActivity implements PlaybackContract.View, View.OnClickListener {

    /**
     * These fields are filled by ARouter's inject in initData from the route extras of the same
     * names; until then they hold Java defaults.
     */
    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;
    @Autowired(name = "CAMERA_NO")
    int cameraNo;
    @Autowired(name = "IS_TRUST")
    int isTrust;
    @Autowired(name = "IS_CLOUD")
    boolean isCloud;
    @Autowired(name = "FROM_MESSAGE")
    boolean fromMessage;
    @Autowired(name = "VALIDATE_CODE")
    String validateCode;
    @Autowired(name = "CAMERA_NAME")
    String cameraName;
    @Autowired(name = "CLOUD_FILE")
    CloudVideoBean cloudFile;

    private PlaybackContract.Presenter presenter;
    /**
     * The day shown in the header starts as now. It moves to the start of a handed-over cloud
     * file, and the day buttons and switchToDeviceRecords change it.
     */
    private Date day = new Date();
    private TextView tvMode, tvProgress, tvDate, tvOsdTime, tvHint, tvRecordTime, tvDays, btnPlay, btnSound, btnRecord, btnNextDay;
    private LinearLayout llList;
    private ImageView ivCapture;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_playback;
    }

    @Override
    protected void initView() {
        tvMode = findViewById(R.id.tvMode);
        tvDate = findViewById(R.id.tvDate);
        tvProgress = findViewById(R.id.tvProgress);
        tvOsdTime = findViewById(R.id.tvOsdTime);
        tvHint = findViewById(R.id.tvHint);
        tvRecordTime = findViewById(R.id.tvRecordTime);
        tvDays = findViewById(R.id.tvDays);
        btnPlay = findViewById(R.id.btnPlay);
        btnSound = findViewById(R.id.btnSound);
        btnRecord = findViewById(R.id.btnRecord);
        btnNextDay = findViewById(R.id.btnNextDay);
        llList = findViewById(R.id.llList);
        ivCapture = findViewById(R.id.ivCapture);
        // One click handler serves every listed control, and onClick tells them apart by view id.
        for (int id : new int[]{R.id.btnPlay, R.id.btnSound, R.id.btnRecord, R.id.btnCapture, R.id.btnRewind,
                R.id.btnPrevDay, R.id.btnNextDay, R.id.btnHelp, R.id.ivBack}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        // This must run first, because the title, the presenter setup and the mode below all read
        // the injected fields.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.tvTitle)).setText(cameraName);
        // The presenter field is assigned only in setPresenter, so this constructor has to hand
        // itself to the view before the next line uses it.
        new PlaybackPresenter(this);
        presenter.initPlayer(deviceSerial, cameraNo, isCloud, validateCode, cameraName, isTrust);
        presenter.getPlayerManager().bindSurface((SurfaceView) findViewById(R.id.surface));
        setCloudMode(isCloud);
        // When a cloud file is handed over, the header shows the day that recording starts on
        // instead of today.
        if (cloudFile != null && cloudFile.cloudRecordFile != null) {
            day = cloudFile.cloudRecordFile.getStartTime().getTime();
        }
        showDay();
        if (isCloud) {
            // Cloud mode reads the list stored under this serial, which is null if nothing was
            // stored, and passes cloudFile as the chosen recording.
            presenter.setCloudList(CloudVideoDataHolder.getInstance().getCloudVideos(deviceSerial), cloudFile, true);
        } else {
            // Device mode searches the SD-card records of the current day.
            switchToDeviceRecords(DateTimeUtil.dateToCalendar(day), true);
        }
    }

    private void showDay() {
        tvDate.setText(DateTimeUtil.formatTime(day.getTime(), "yyyy-MM-dd"));
        // The next-day button is disabled only while the shown day is today.
        btnNextDay.setEnabled(!DateTimeUtil.isToday(day.getTime()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.btnPlay) {
            // Play toggles on the player's own state, not on the button text.
            if (presenter.getPlayerManager().isPlaying()) {
                presenter.getPlayerManager().pausePlayback();
            } else {
                presenter.getPlayerManager().resumePlayback();
            }
        } else if (id == R.id.btnSound) {
            presenter.getPlayerManager().toggleSound();
        } else if (id == R.id.btnRecord) {
            // The record button's selected state, set by onRecordStarted and onRecordStopped,
            // tells whether a recording is running.
            if (btnRecord.isSelected()) {
                presenter.getPlayerManager().stopLocalRecord();
            } else {
                presenter.getPlayerManager().startLocalRecord();
            }
        } else if (id == R.id.btnCapture) {
            presenter.getPlayerManager().capturePicture(true);
        } else if (id == R.id.btnRewind) {
            presenter.getPlayerManager().rewind();
        } else if (id == R.id.btnPrevDay) {
            // The presenter computes the new day, and the header is redrawn here, including the
            // next-day button state.
            day = presenter.previousDay(day);
            showDay();
        } else if (id == R.id.btnNextDay) {
            // no day after today
            if (!DateTimeUtil.isToday(day.getTime())) {
                // This is checked again besides the disabled button, so a tap while today is shown
                // does nothing.
                day = presenter.nextDay(day);
                showDay();
            }
        } else if (id == R.id.btnHelp) {
            presenter.openHelpPage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards the case where setPresenter has not yet run.
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player tied to the bound surface when the screen goes away.
        presenter.getPlayerManager().release();
    }

    @Override
    public void setPresenter(PlaybackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setCloudMode(boolean cloud) {
        tvMode.setText(cloud ? R.string.ys_playback_cloud : R.string.ys_playback_device);
    }

    @Override
    public void switchToDeviceRecords(Calendar day, boolean matchDate) {
        // Moves the header to the requested day before asking for that day's records.
        this.day = day.getTime();
        showDay();
        presenter.loadRecordsForDate(day, matchDate);
        // The query for days with records spans from the 1st of the shown month to the shown day,
        // both as yyyyMMdd; a day on the 17th asks for the 1st through the 17th.
        Calendar monthStart = DateTimeUtil.dateToCalendar(this.day);
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        presenter.getLocalVideoDays(0, DateTimeUtil.formatTime(monthStart.getTimeInMillis(), "yyyyMMdd"),
                DateTimeUtil.formatTime(this.day.getTime(), "yyyyMMdd"), deviceSerial);
    }

    @Override
    public void onCloudVideosLoaded(List<CloudVideoBean> list, CloudVideoBean selected, int position) {
        presenter.setCloudList(list, selected, true);
    }

    /**
     * Appends one tappable text row to llList and returns it; callers clear the list before adding
     * rows.
     */
    private TextView row(String text, View.OnClickListener listener) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setPadding(24, 12, 24, 12);
        row.setOnClickListener(listener);
        llList.addView(row);
        return row;
    }

    /**
     * Renders a start-stop range as HH:mm:ss-HH:mm:ss, so a clip from 08:00:00 to 08:05:30 shows
     * 08:00:00-08:05:30.
     */
    private static String span(Calendar start, Calendar stop) {
        return DateTimeUtil.formatTime(start.getTimeInMillis(), "HH:mm:ss") + "-"
                + DateTimeUtil.formatTime(stop.getTimeInMillis(), "HH:mm:ss");
    }

    @Override
    public void showCloudVideoList(List<CloudVideoBean> list, int position) {
        // The rows must exist before selecting, because selection works on llList's children.
        refreshCloudVideoList(list);
        selectCloudVideo(position);
    }

    @Override
    public void refreshCloudVideoList(List<CloudVideoBean> list) {
        llList.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Each row captures its own index, so a tap plays that position in the presenter's
            // list.
            final int position = i;
            row(span(list.get(i).cloudRecordFile.getStartTime(), list.get(i).cloudRecordFile.getStopTime()),
                    v -> presenter.playCloudAt(position, true));
        }
    }

    @Override
    public void selectCloudVideo(int position) {
        for (int i = 0; i < llList.getChildCount(); i++) {
            // A child's index equals its list index because rows are added in list order; a
            // position out of range leaves all rows unselected.
            llList.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void updateCloudProgress(int position, double progress, boolean showWaiting, boolean playing) {
        // Only the selection follows playback here; the progress, waiting and playing values are
        // not shown.
        selectCloudVideo(position);
    }

    @Override
    public void showDeviceRecords(List<EZDeviceRecordFile> list) {
        llList.removeAllViews();
        for (final EZDeviceRecordFile file : list) {
            row(span(file.getStartTime(), file.getStopTime()), v -> {
                // A tap moves the player to the record's start time and then seeks there.
                presenter.getPlayerManager().setPlaybackTime(file.getStartTime().getTimeInMillis());
                presenter.getPlayerManager().seekToPlaybackTime(true);
            });
        }
    }

    @Override
    public void showLocalVideoDays(List<LocalVideoDay> days) {
        // Only the count of days is shown, formatted into the ys_playback_days string.
        tvDays.setText(getString(R.string.ys_playback_days, days.size()));
    }

    @Override
    public void showListLoading(boolean loading) {
        findViewById(R.id.lvList).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean loading) {
        // While loading, the hint shows the loading text; otherwise the hint is cleared, which
        // also drops any error text.
        tvHint.setText(loading ? getString(R.string.ys_playback_loading) : null);
    }

    @Override
    public void onProgress(int progress) {
        tvProgress.setText(progress + "%");
    }

    @Override
    public void onPlaying() {
        // Playing clears both the hint and the progress percent left over from loading.
        tvHint.setText(null);
        tvProgress.setText(null);
        btnPlay.setText(R.string.ys_playback_pause);
    }

    @Override
    public void onPlayStopped() {
        btnPlay.setText(R.string.ys_playback_play);
    }

    @Override
    public void onPlaybackFinished() {
        btnPlay.setText(R.string.ys_playback_play);
        tvHint.setText(R.string.ys_playback_finished);
    }

    @Override
    public void showPlayFailed() {
        tvHint.setText(R.string.ys_remoteplayback_fail);
    }

    @Override
    public void showErrorTip(int resId, boolean retry) {
        tvHint.setText(resId);
    }

    @Override
    public void showNoRecord(boolean show) {
        // Hiding it clears whatever hint is shown, not only the no-record text.
        tvHint.setText(show ? getString(R.string.ys_playback_no_record) : null);
    }

    @Override
    public void showNoDisk() {
        tvHint.setText(R.string.ys_playback_no_disk);
    }

    @Override
    public void showVerifyCodeInput() {
        final EditText input = new EditText(this);
        // The entered code goes to the presenter on confirm, while cancel just closes the dialog.
        new EZDialog.Builder(this).setTitle(R.string.ys_realplay_encrypt_password_error_title)
                .setMessage(R.string.ys_realplay_encrypt_password_error_message).setView(input)
                .setNegativeButton(R.string.ys_cancel, null)
                .setPositiveButton(R.string.ys_confirm, (dialog, which) -> presenter.setVerifyCode(input.getText().toString()))
                .show();
    }

    @Override
    public void updateOsdTime(long time) {
        tvOsdTime.setText(DateTimeUtil.formatTime(time, "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void updateTimeBar(boolean showMask, long time) {
        // The mask flag is not used here, and the time bar is shown as the same OSD text.
        tvOsdTime.setText(DateTimeUtil.formatTime(time, "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void updateRecordTime(String time) {
        tvRecordTime.setText(time);
    }

    @Override
    public void onRecordStarted() {
        btnRecord.setSelected(true);
        tvRecordTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecordStopped() {
        btnRecord.setSelected(false);
        tvRecordTime.setVisibility(View.GONE);
    }

    @Override
    public void onSoundOpened() {
        btnSound.setSelected(true);
    }

    @Override
    public void onSoundClosed() {
        btnSound.setSelected(false);
    }

    @Override
    public void onPictureCaptured(Bitmap bitmap, boolean save) {
        ivCapture.setImageBitmap(bitmap);
        // The capture is always shown. It is saved only when asked and non-null, and it is filed
        // under the camera number and serial.
        if (save && bitmap != null) {
            FileUtil.saveCapturePicture(bitmap, String.valueOf(cameraNo), deviceSerial);
        }
    }
}
