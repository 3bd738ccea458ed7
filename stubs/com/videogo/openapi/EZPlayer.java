// Stand-in for the vendor video SDK (com.videogo.openapi.EZPlayer): a player with no decoder. It reports live play,
// playback and talk results to its Handler with the SDK's message codes, keeps the playback clock (OSD time), counts
// stream bytes while playing, captures a blank frame and records to an empty file. Without an access token play fails.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.widget.CustomRect;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class EZPlayer {
    static final int ERROR_NO_TOKEN = 110002;
    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REALPLAY_VOICETALK_SUCCESS = 113;
    private static final int MSG_REALPLAY_VOICETALK_FAIL = 114;
    private static final int MSG_REALPLAY_VOICETALK_STOP = 115;
    private static final int MSG_REALPLAY_STOP_SUCCESS = 133;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FINISH = 201;
    private static final int MSG_REMOTEPLAYBACK_PLAY_SUCCESS = 205;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;
    private static final int MSG_REMOTEPLAYBACK_STOP_SUCCESS = 221;
    /** Nominal stream rate, bytes per second. */
    private static final long BYTES_PER_SECOND = 64 * 1024;

    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private String verifyCode;
    private SurfaceHolder surfaceHolder;
    private boolean released;
    private boolean realPlaying;
    private boolean soundOn;
    private boolean talking;
    private boolean talkEnabled;
    private File recordFile;
    private long streamBytes;
    private long playStartedAt;

    // playback clock: the OSD time is osdBase + (now - runningSince) while running
    private boolean playbackOn;
    private boolean playbackRunning;
    private long osdBase;
    private long runningSince;
    private long playbackStop;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    public boolean setDisplayRegion(boolean enable, CustomRect original, CustomRect current) {
        return !released && (!enable || (original != null && current != null));
    }

    private void send(int what, Object obj) {
        if (handler != null) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }

    private boolean tokenMissing(int failWhat) {
        if (sdk.isLogin()) {
            return false;
        }
        send(failWhat, new ErrorInfo(ERROR_NO_TOKEN, "accessToken missing"));
        return true;
    }

    // ---- live play ----

    public boolean startRealPlay() {
        if (released) {
            return false;
        }
        if (tokenMissing(MSG_REALPLAY_PLAY_FAIL)) {
            return true;
        }
        realPlaying = true;
        playStartedAt = SystemClock.elapsedRealtime();
        EZOpenSDK.log("realplay " + deviceSerial + "/" + cameraNo);
        send(MSG_REALPLAY_PLAY_SUCCESS, null);
        return true;
    }

    public boolean stopRealPlay() {
        if (released) {
            return false;
        }
        addStreamBytes();
        realPlaying = false;
        stopLocalRecord();
        send(MSG_REALPLAY_STOP_SUCCESS, null);
        return true;
    }

    private void addStreamBytes() {
        if (realPlaying || playbackRunning) {
            long now = SystemClock.elapsedRealtime();
            streamBytes += (now - playStartedAt) * BYTES_PER_SECOND / 1000;
            playStartedAt = now;
        }
    }

    /** Bytes received since the player was made. */
    public long getStreamFlow() {
        addStreamBytes();
        return streamBytes;
    }

    public boolean openSound() {
        soundOn = true;
        return !released;
    }

    public boolean closeSound() {
        soundOn = false;
        return !released;
    }

    // ---- capture and local record ----

    public Bitmap capturePicture() {
        if (released || !(realPlaying || playbackOn)) {
            return null;
        }
        return Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
    }

    public boolean startLocalRecordWithFile(String path) {
        if (released || recordFile != null || !(realPlaying || playbackOn) || path == null) {
            return false;
        }
        File file = new File(path);
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                return false;
            }
            if (!file.exists() && !file.createNewFile()) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        recordFile = file;
        return true;
    }

    public boolean stopLocalRecord() {
        if (recordFile == null) {
            return false;
        }
        recordFile = null;
        return true;
    }

    // ---- talk ----

    public boolean startVoiceTalk(boolean deviceTalkBack) {
        if (released) {
            return false;
        }
        if (tokenMissing(MSG_REALPLAY_VOICETALK_FAIL)) {
            return true;
        }
        talking = true;
        talkEnabled = true;
        send(MSG_REALPLAY_VOICETALK_SUCCESS, null);
        return true;
    }

    public boolean stopVoiceTalk() {
        if (released || !talking) {
            return false;
        }
        talking = false;
        send(MSG_REALPLAY_VOICETALK_STOP, null);
        return true;
    }

    /** Half duplex: true lets the phone speak, false lets the device speak. */
    public void setVoiceTalkStatus(boolean enable) {
        talkEnabled = enable;
    }

    // ---- playback ----

    public boolean startPlayback(EZCloudRecordFile file) {
        return file != null && startPlayback(file.getStartTime(), file.getStopTime());
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        return file != null && startPlayback(file.getStartTime(), file.getStopTime());
    }

    public boolean startPlayback(Calendar startTime, Calendar stopTime) {
        if (released || startTime == null || stopTime == null || !startTime.before(stopTime)) {
            return false;
        }
        if (tokenMissing(MSG_REMOTEPLAYBACK_PLAY_FAIL)) {
            return true;
        }
        playbackOn = true;
        playbackStop = stopTime.getTimeInMillis();
        osdBase = startTime.getTimeInMillis();
        run();
        send(MSG_REMOTEPLAYBACK_PLAY_SUCCESS, null);
        return true;
    }

    private void run() {
        playbackRunning = true;
        runningSince = SystemClock.elapsedRealtime();
        playStartedAt = runningSince;
        scheduleFinish();
    }

    private void scheduleFinish() {
        if (handler != null) {
            handler.removeMessages(MSG_REMOTEPLAYBACK_PLAY_FINISH);
            handler.sendEmptyMessageDelayed(MSG_REMOTEPLAYBACK_PLAY_FINISH, Math.max(0, playbackStop - osdBase));
        }
    }

    private void halt() {
        if (playbackRunning) {
            addStreamBytes();
            osdBase = osdMillis();
            playbackRunning = false;
        }
        if (handler != null) {
            handler.removeMessages(MSG_REMOTEPLAYBACK_PLAY_FINISH);
        }
    }

    private long osdMillis() {
        long t = playbackRunning ? osdBase + SystemClock.elapsedRealtime() - runningSince : osdBase;
        return Math.min(t, playbackStop);
    }

    public boolean pausePlayback() {
        if (!playbackOn || !playbackRunning) {
            return false;
        }
        halt();
        return true;
    }

    public boolean resumePlayback() {
        if (!playbackOn || playbackRunning) {
            return false;
        }
        run();
        return true;
    }

    public boolean seekPlayback(Calendar time) {
        if (!playbackOn || time == null || time.getTimeInMillis() > playbackStop) {
            return false;
        }
        boolean wasRunning = playbackRunning;
        halt();
        osdBase = time.getTimeInMillis();
        if (wasRunning) {
            run();
        }
        return true;
    }

    public boolean stopPlayback() {
        if (!playbackOn) {
            return false;
        }
        halt();
        playbackOn = false;
        stopLocalRecord();
        send(MSG_REMOTEPLAYBACK_STOP_SUCCESS, null);
        return true;
    }

    /** The time of the frame being shown, or null when no playback runs. */
    public Calendar getOSDTime() {
        if (!playbackOn) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(osdMillis());
        return c;
    }

    public boolean release() {
        if (handler != null) {
            handler.removeMessages(MSG_REMOTEPLAYBACK_PLAY_FINISH);
        }
        realPlaying = false;
        playbackOn = false;
        playbackRunning = false;
        talking = false;
        recordFile = null;
        released = true;
        handler = null;
        return true;
    }
}
