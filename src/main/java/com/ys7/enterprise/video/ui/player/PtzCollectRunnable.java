/*
 * Posted by PtzClickListener after showPtzFragment; it opens the collect panel of the holder's PTZ
 * fragment on a later main-thread pass.
 */
package com.ys7.enterprise.video.ui.player;

class PtzCollectRunnable implements Runnable {
    final PtzClickListener listener;

    PtzCollectRunnable(PtzClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.holder.ptzFragment.showCollectPanel();
    }

}
