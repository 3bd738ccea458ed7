/*
 * Keeps a prebuilt page view for each device and serves them to the ViewPager; setDevices replaces
 * both lists and rebuilds the pages. The selected position, set by onPageSelected, decides which
 * page every state call touches, found through page() and find(), and those calls do nothing when
 * no page exists there. Page taps go to the View, play requests hand the page surface to the
 * presenter first, and captures to keep are saved under the presenter's device serial and channel.
 */
package com.ys7.enterprise.video.ui.player.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.videogo.openapi.EZConstants;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.video.ui.player.LivePlayerContract;
import com.ys7.enterprise.video.ui.player.YsLivePlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One player page per device of the list (swipe between devices). Every state call applies to the
 * selected page: its surface, play icon, loading progress, hint, record time and last capture.
 */
public class PlayerViewPagerAdapter extends PagerAdapter implements LivePlayerContract.PlayerView {
    private final YsLivePlayerActivity activity;
    private final LivePlayerContract.Presenter presenter;
    private final LivePlayerContract.View view;
    private final List<DeviceBean> devices = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private int current;
    private boolean locked;

    public PlayerViewPagerAdapter(YsLivePlayerActivity activity, LivePlayerContract.Presenter presenter, LivePlayerContract.View view) {
        this.activity = activity;
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * Null when current is past the pages, for example before setDevices or after a shorter list,
     * which makes every helper below do nothing.
     */
    private View page() {
        return current < pages.size() ? pages.get(current) : null;
    }

    private <T extends View> T find(int id) {
        View page = page();
        return page == null ? null : (T) page.findViewById(id);
    }

    /**
     * A null text both clears and hides the view, which is how the helpers below clear hints,
     * progress and time.
     */
    private void text(int id, String text) {
        TextView tv = find(id);
        if (tv != null) {
            tv.setText(text);
            tv.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
    }

    private void visible(int id, boolean visible) {
        View v = find(id);
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object object) {
        return v == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages outlive destroyItem because they stay in the pages list; a page already attached
        // is not added again, since a view with a parent cannot be added to another.
        View page = pages.get(position);
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the ViewPager drop and re-instantiate all pages on
        // notifyDataSetChanged, which setDevices needs because it replaces the page views.
        return POSITION_NONE;
    }

    @Override
    public void setDevices(List<? extends DeviceBean> list) {
        devices.clear();
        pages.clear();
        if (list != null) {
            devices.addAll(list);
        }
        for (int i = 0; i < devices.size(); i++) {
            // Inflated without a parent so that instantiateItem can attach it later.
            View page = LayoutInflater.from(activity).inflate(R.layout.ys_live_player_page, null);
            page.findViewById(R.id.page_play_icon).setOnClickListener(v -> view.onPlayRequest());
            page.setOnClickListener(v -> view.toggleOperateBar());
            pages.add(page);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        // A lock from the old page does not carry over to the new one.
        locked = false;
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void updatePages() {
        notifyDataSetChanged();
    }

    @Override
    public void reset() {
        // Returns the selected page to its idle look: unlocked, with progress, hint and time
        // hidden.
        locked = false;
        setLoading(false);
        text(R.id.page_hint, null);
        text(R.id.page_time, null);
    }

    @Override
    public void startPlay(ViewPager viewPager) {
        SurfaceView surface = find(R.id.page_surface);
        if (surface != null) {
            presenter.setSurfaceView(surface);
        }
        // Asks the view to play even when no surface was found.
        view.onPlayRequest();
    }

    @Override
    public void stopPlay(ViewPager viewPager) {
        setLoading(false);
        setPlayIconVisible(true);
    }

    /** The device of the page while it waits for its verify code. */
    @Override
    public Object getEncryptInfo() {
        return locked && current < devices.size() ? devices.get(current) : null;
    }

    @Override
    public void setPlayIconVisible(boolean visible) {
        visible(R.id.page_play_icon, visible);
    }

    @Override
    public void setPlayIcon(int drawableRes) {
        ImageView icon = find(R.id.page_play_icon);
        if (icon != null) {
            icon.setImageResource(drawableRes);
        }
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void setLoading(boolean loading) {
        // Only the hide case acts here; progress becomes visible through onProgress.
        if (!loading) {
            text(R.id.page_progress, null);
        }
    }

    @Override
    public void onProgress(int progress) {
        // For example, 45 shows as 45%.
        text(R.id.page_progress, progress + "%");
    }

    @Override
    public void hidePlaceholder() {
        text(R.id.page_hint, null);
    }

    @Override
    public void showTime(String time) {
        text(R.id.page_time, time);
    }

    @Override
    public void showHint(String text) {
        text(R.id.page_hint, text);
    }

    @Override
    public void showErrorHint() {
        text(R.id.page_hint, activity.getString(R.string.ys_remoteplayback_fail));
    }

    @Override
    public void setDigital(boolean digital) {
    }

    @Override
    public void setTalkMode(boolean talkMode) {
    }

    @Override
    public void setRecording(boolean recording) {
        if (!recording) {
            text(R.id.page_time, null);
        }
    }

    @Override
    public void setPrivacy(boolean privacy) {
        // Privacy off takes away the privacy notice only, not another hint such as the offline one.
        TextView hint = find(R.id.page_hint);
        // contentEquals compares characters, since getText returns a CharSequence that may not be
        // a String.
        if (!privacy && hint != null && activity.getString(R.string.ys_camera_privacy_on).contentEquals(hint.getText())) {
            text(R.id.page_hint, null);
        }
    }

    @Override
    public void onPrivacyOpened() {
        setPlayIconVisible(false);
        // Hides the play icon and puts the privacy notice in the hint, the text that
        // setPrivacy(false) later looks for.
        text(R.id.page_hint, activity.getString(R.string.ys_camera_privacy_on));
    }

    @Override
    public void onPtzCommand(EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action) {
    }

    @Override
    public void setAudioLevel(String audioLevel) {
    }

    @Override
    public void showCapture(Bitmap bitmap, boolean showFlash) {
        ImageView capture = find(R.id.page_capture);
        if (capture != null) {
            capture.setImageBitmap(bitmap);
            // A null bitmap clears and hides the capture view.
            capture.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
        }
        // a capture to keep goes to the album
        if (showFlash && bitmap != null) {
            // The channel number is passed as text; for example, channel 1 becomes "1".
            FileUtil.saveCapturePicture(bitmap, String.valueOf(presenter.getChannelNo()), presenter.getDeviceSerial());
        }
    }
}
