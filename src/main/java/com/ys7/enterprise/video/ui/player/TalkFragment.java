/*
 * Builds the portrait voice talk panel and forwards its touches to a TalkListener, which must be
 * set before the panel is used. The talk type must be set before onCreateView, since the talk
 * button's label is chosen only there; the record state comes back through setRecording.
 */
package com.ys7.enterprise.video.ui.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ys7.enterprise.monitor.R;

/** Portrait voice talk panel: hold to talk (or the talk state when full duplex), capture, record, close. */
public class TalkFragment extends Fragment {
    private TalkListener talkListener;
    private boolean fullDuplex;
    private View recordBtn;

    public void setTalkListener(TalkListener talkListener) {
        this.talkListener = talkListener;
    }

    public void setTalkType(boolean fullDuplex) {
        this.fullDuplex = fullDuplex;
    }

    public void setRecording(boolean recording) {
        if (recordBtn != null) {
            recordBtn.setSelected(recording);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ys_live_player_talk_fragment, container, false);
        TextView talk = view.findViewById(R.id.talk_press_btn);
        talk.setText(fullDuplex ? R.string.ys_talk_full_duplex : R.string.ys_talk_press);
        // A press reports true and a release or cancel reports false, so holding the button makes
        // one talk span; returning true keeps the gesture's later events coming to this view.
        talk.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                talkListener.onTalkPressed(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                talkListener.onTalkPressed(false);
            }
            return true;
        });
        recordBtn = view.findViewById(R.id.talk_record_btn);
        // Selection is set only by setRecording, and it decides whether a click stops or starts
        // recording.
        recordBtn.setOnClickListener(v -> {
            if (v.isSelected()) {
                talkListener.onRecordStop();
            } else {
                talkListener.onRecordStart();
            }
        });
        view.findViewById(R.id.talk_capture_btn).setOnClickListener(v -> talkListener.onCapture());
        view.findViewById(R.id.talk_close_btn).setOnClickListener(v -> talkListener.onClose());
        return view;
    }
}
