/*
 * Holds at most one MediaPlayer. Each play call releases the previous player, loads the URL
 * asynchronously and starts it once it is prepared. release frees the player and can be called
 * again with no effect.
 */
package com.ys7.enterprise.linking.util;

import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/** Plays one voice prompt (a URL) on the media stream. */
public class MediaPlayerUtil {
    private MediaPlayer player;

    public void play(String url) {
        // Releasing the old player first means only one prompt sounds at a time, even when the new
        // URL is empty and nothing new plays.
        release();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
