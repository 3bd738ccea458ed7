/*
 * Handles taps on the buttons of the landscape talk panel. onClick packs the listener, view and a
 * join point into a TalkClickClosure and passes it to SingleClickAspect.singleClickHook, which
 * decides whether handleClick runs. handleClick dispatches on the view id to the holder that
 * created the listener.
 */
package com.ys7.enterprise.video.ui.player;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.monitor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TalkClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer and shared by every join point this class builds.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final PlayerOperationViewHolder holder;

    TalkClickListener(PlayerOperationViewHolder holder) {
        this.holder = holder;
    }

    // 点击经 SingleClickAspect 分发后再执行 handleClick
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
        Object[] closureState = new Object[]{this, v, joinPoint};
        singleClickAspect.singleClickHook((new TalkClickClosure(closureState)).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(TalkClickListener talkClickListener, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.half_talk_close_btn) {
            // Close ends the talk session: hideTalkPanel(true) also hides the talk fragment and
            // stops voice talk.
            talkClickListener.holder.hideTalkPanel(true);
        } else if (id == R.id.horizontal_talk_back_btn) {
            // Back leaves full screen and hides only the landscape panel, so the talk session
            // continues in portrait.
            talkClickListener.holder.exitFullScreen();
            talkClickListener.holder.hideTalkPanel(false);
        } else if (id == R.id.talk_capture_btn) {
            talkClickListener.holder.captureWithPermission();
        } else if (id == R.id.talk_record_btn) {
            // The panel's record button selection, synced by showTalkPanel and the record
            // callbacks, decides whether the tap stops or starts recording.
            if (talkClickListener.holder.talkRecordBtn.isSelected()) {
                talkClickListener.holder.presenter.stopRecord();
            } else {
                talkClickListener.holder.recordWithPermission();
            }
        }

    }

    private static void initStaticPart() {
        Factory factory = new Factory("PlayerOperationViewHolder.java", TalkClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.video.ui.player.TalkClickListener", "android.view.View", "v", "", "void"), 1341);
    }

    static {
        initStaticPart();
    }
}
