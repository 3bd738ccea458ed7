// Stand-in for the vendor video SDK's player (com.videogo.openapi.EZPlayer, native renderer, not served).
// It renders nothing: it asks the SDK's server for the camera (online, encryption, verify code, talk) and
// reports to its Handler as the real player does: 102 play success, 103 play failure, 133 stopped,
// 113/114/115 talk started/failed/stopped, 205/206 playback started/failed, 221 playback stopped,
// 201 playback finished (posted when the played span has elapsed). A capture is a blank bitmap, a
// local record an empty file.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.google.gson.JsonObject;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.widget.CustomRect;

import java.io.File;
import java.util.Calendar;

public class EZPlayer {
    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int channelNo;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Handler handler;
    private String verifyCode;
    private boolean playing;
    // the live play asked for last; a stop makes an answer still on its way stale, as the real player drops it
    private int livePlay;
    private String recordFile;
    private long flow;
    // playback position: osdBase at the uptime osdAt (while running), up to osdEnd
    private long osdBase;
    private long osdAt;
    private long osdEnd;
    private boolean running;
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            running = false;
            osdBase = osdEnd;
            send(201, null);
        }
    };

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int channelNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * Ignores the holder; the real player draws the video onto this surface.
     */
    public void setSurfaceHold(SurfaceHolder holder) {
    }

    /**
     * Ignores the region; the real player shows only the chosen part of the picture.
     */
    public void setDisplayRegion(boolean enable, CustomRect source, CustomRect display) {
    }

    private void send(int what, Object obj) {
        if (handler != null) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }

    /** The camera's answer to a stream request: null when it streams, else the error. */
    private ErrorInfo open() {
        try {
            JsonObject camera = sdk.camera(deviceSerial, channelNo);
            if (camera.get("status").getAsInt() == 0) {
                return new ErrorInfo(400003, "device offline");
            }
            if (camera.get("isEncrypt").getAsInt() == 1) {
                String code = camera.get("verifyCode").getAsString();
                if (verifyCode == null || verifyCode.isEmpty()) {
                    return new ErrorInfo(400035, "verify code required");
                }
                if (!code.equals(verifyCode)) {
                    return new ErrorInfo(400036, "verify code wrong");
                }
            }
            return null;
        } catch (Exception e) {
            return new ErrorInfo(400002, e.getMessage());
        }
    }

    public boolean startRealPlay() {
        final int play = ++livePlay;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ErrorInfo error = open();
                main.post(() -> {
                    if (play == livePlay) {
                        playing = error == null;
                        send(error == null ? 102 : 103, error);
                    }
                });
            }
        }).start();
        return true;
    }

    public boolean stopRealPlay() {
        livePlay++;
        playing = false;
        send(133, null);
        return true;
    }

    /**
     * Returns true without changing anything; the real player turns the stream's sound on or off
     * here and in closeSound.
     */
    public boolean openSound() {
        return true;
    }

    public boolean closeSound() {
        return true;
    }

    /**
     * Grows by 100 KiB on every call while live play is on, not by the bytes actually received as
     * in the real player.
     */
    public long getStreamFlow() {
        if (playing) {
            flow += 100 * 1024;
        }
        return flow;
    }

    public Bitmap capturePicture() {
        return Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
    }

    public boolean startLocalRecordWithFile(String path) {
        try {
            File file = new File(path);
            file.getParentFile().mkdirs();
            if (!file.exists() && !file.createNewFile()) {
                return false;
            }
            recordFile = path;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean stopLocalRecord() {
        boolean wasRecording = recordFile != null;
        recordFile = null;
        return wasRecording;
    }

    public boolean startVoiceTalk(boolean hd) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ErrorInfo error = open();
                try {
                    if (error == null && !sdk.camera(deviceSerial, channelNo).get("supportTalk").getAsBoolean()) {
                        error = new ErrorInfo(360010, "talk not supported");
                    }
                } catch (Exception e) {
                    error = new ErrorInfo(400002, e.getMessage());
                }
                send(error == null ? 113 : 114, error);
            }
        }).start();
        return true;
    }

    public boolean stopVoiceTalk() {
        send(115, null);
        return true;
    }

    /**
     * Ignored here; the real player switches half-duplex talk between speaking and listening.
     */
    public void setVoiceTalkStatus(boolean speaking) {
    }

    private boolean startPlayback(final long start, final long end) {
        main.removeCallbacks(finish);
        running = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ErrorInfo error = open();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            osdBase = start;
                            osdEnd = end;
                            resumePlayback();
                        }
                        send(error == null ? 205 : 206, error);
                    }
                });
            }
        }).start();
        return true;
    }

    public boolean startPlayback(EZCloudRecordFile file) {
        return file != null && startPlayback(file.getStartTime().getTimeInMillis(), file.getStopTime().getTimeInMillis());
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        return file != null && startPlayback(file.getStartTime().getTimeInMillis(), file.getStopTime().getTimeInMillis());
    }

    public boolean startPlayback(Calendar start, Calendar end) {
        return startPlayback(start.getTimeInMillis(), end.getTimeInMillis());
    }

    public boolean pausePlayback() {
        if (running) {
            osdBase = getOSDTime().getTimeInMillis();
            running = false;
            main.removeCallbacks(finish);
        }
        return true;
    }

    public boolean resumePlayback() {
        if (!running && osdBase < osdEnd) {
            running = true;
            osdAt = SystemClock.uptimeMillis();
            main.postDelayed(finish, osdEnd - osdBase);
        }
        return true;
    }

    public boolean seekPlayback(Calendar time) {
        boolean wasRunning = running;
        pausePlayback();
        osdBase = time.getTimeInMillis();
        if (wasRunning) {
            resumePlayback();
        }
        return true;
    }

    public boolean stopPlayback() {
        main.removeCallbacks(finish);
        running = false;
        send(221, null);
        return true;
    }

    public Calendar getOSDTime() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(running ? Math.min(osdEnd, osdBase + SystemClock.uptimeMillis() - osdAt) : osdBase);
        return c;
    }

    public void release() {
        main.removeCallbacks(finish);
        running = false;
        playing = false;
        recordFile = null;
        handler = null;
    }
}
