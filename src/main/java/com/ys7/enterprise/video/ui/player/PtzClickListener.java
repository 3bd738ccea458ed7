/*
 * Handles taps on the buttons of the landscape PTZ panel. onClick does not act itself: it packs
 * the listener, view and a join point into a PtzClickClosure for
 * SingleClickAspect.singleClickHook, which decides whether handleClick runs for this tap.
 * handleClick then dispatches on the view id to the holder that created the listener.
 */
package com.ys7.enterprise.video.ui.player;

import android.os.Handler;
import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.monitor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PtzClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer and shared by every join point this class builds.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final PlayerOperationViewHolder holder;

    PtzClickListener(PlayerOperationViewHolder holder) {
        this.holder = holder;
    }

    // 点击经 SingleClickAspect 分发后再执行 handleClick
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
        Object[] closureState = new Object[]{this, v, joinPoint};
        singleClickAspect.singleClickHook((new PtzClickClosure(closureState)).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(PtzClickListener ptzClickListener, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.ptz_close) {
            ptzClickListener.holder.hidePtzPanel(true);
        } else if (id == R.id.horizontal_ptz_back_btn) {
            ptzClickListener.holder.exitFullScreen();
        } else if (id == R.id.ptz_capture_btn) {
            ptzClickListener.holder.captureWithPermission();
        } else if (id == R.id.ptz_record_btn) {
            // The panel's record button selection, set by showPtzPanel and the record callbacks,
            // decides whether the tap stops or starts recording.
            if (ptzClickListener.holder.ptzRecordBtn.isSelected()) {
                ptzClickListener.holder.presenter.stopRecord();
            } else {
                ptzClickListener.holder.recordWithPermission();
            }
        } else if (id == R.id.ptz_collect_btn) {
            // Collect switches to portrait, shows the PTZ fragment, then posts PtzCollectRunnable
            // so the collect panel opens after the fragment has been shown.
            ptzClickListener.holder.exitFullScreen();
            ptzClickListener.holder.showPtzFragment();
            new Handler().post(new PtzCollectRunnable(ptzClickListener));
        }

    }

    private static void initStaticPart() {
        Factory factory = new Factory("PlayerOperationViewHolder.java", PtzClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.video.ui.player.PtzClickListener", "android.view.View", "v", "", "void"), 1254);
    }

    static {
        initStaticPart();
    }
}
