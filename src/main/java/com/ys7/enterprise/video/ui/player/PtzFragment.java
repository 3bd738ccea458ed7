/*
 * Builds the portrait PTZ panel and turns its touches into calls on a PtzListener and on the
 * circle control's direction listener. Both listeners are set from outside. The direction listener
 * is kept so onCreateView can give it to the circle, while the PtzListener must be set before any
 * button is used. The owner pushes state back with setRecording, showPtzEnd and showCollectPanel,
 * each of which does nothing until the view exists.
 */
package com.ys7.enterprise.video.ui.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.videogo.openapi.EZConstants;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.video.ui.player.widget.PtzControlCircle;

/** Portrait PTZ panel: the direction circle, zoom in/out (held), capture, record, close, and the collect panel. */
public class PtzFragment extends Fragment {
    private PtzListener ptzListener;
    private PtzControlCircle.onDirectionListener directionListener;
    private PtzControlCircle circle;
    private View recordBtn;
    private View collectPanel;

    public void setPtzListener(PtzListener ptzListener) {
        this.ptzListener = ptzListener;
    }

    public void setDirectionListener(PtzControlCircle.onDirectionListener listener) {
        // Stored for onCreateView and applied at once when the circle already exists, so the call
        // works before or after the view is created.
        directionListener = listener;
        if (circle != null) {
            circle.setDirectionListener(listener);
        }
    }

    public void setRecording(boolean recording) {
        if (recordBtn != null) {
            recordBtn.setSelected(recording);
        }
    }

    /** Marks the direction whose limit the camera reached. */
    public void showPtzEnd(EZConstants.EZPTZCommand command) {
        if (circle == null || command == null) {
            return;
        }
        // Only the four pan and tilt commands mark an end; any other command leaves the circle as
        // it is.
        switch (command) {
            case EZPTZCommandUp:
                circle.setEndDirection(8);
                break;
            case EZPTZCommandDown:
                circle.setEndDirection(9);
                break;
            case EZPTZCommandLeft:
                circle.setEndDirection(6);
                break;
            case EZPTZCommandRight:
                circle.setEndDirection(7);
                break;
            default:
                break;
        }
    }

    public void showCollectPanel() {
        if (collectPanel != null) {
            collectPanel.setVisibility(View.VISIBLE);
        }
    }

    private View.OnTouchListener zoom(final boolean in) {
        return (v, event) -> {
            // A press starts the zoom and a release or cancel stops it, so the zoom runs for as
            // long as the button is held, and a cancelled gesture still stops it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (in) ptzListener.onZoomInStart(); else ptzListener.onZoomOutStart();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (in) ptzListener.onZoomInStop(); else ptzListener.onZoomOutStop();
            }
            // Consumes every event; without taking ACTION_DOWN the view would not receive the
            // matching ACTION_UP.
            return true;
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ys_live_player_ptz_fragment, container, false);
        circle = view.findViewById(R.id.ptz_control_circle);
        circle.setDirectionListener(directionListener);
        collectPanel = view.findViewById(R.id.ptz_collect_panel);
        view.findViewById(R.id.ptz_zoom_in_btn).setOnTouchListener(zoom(true));
        view.findViewById(R.id.ptz_zoom_out_btn).setOnTouchListener(zoom(false));
        recordBtn = view.findViewById(R.id.ptz_record_btn);
        // The click does not change the selected state; that state stays as the owner last set it
        // through setRecording, and it picks stop or start.
        recordBtn.setOnClickListener(v -> {
            if (v.isSelected()) {
                ptzListener.onRecordStop();
            } else {
                ptzListener.onRecordStart();
            }
        });
        // Asks for a saved capture with flash; the returned bitmap is not used here.
        view.findViewById(R.id.ptz_capture_btn).setOnClickListener(v -> ptzListener.onCapture(true, true));
        view.findViewById(R.id.ptz_close).setOnClickListener(v -> ptzListener.onClose());
        return view;
    }
}
