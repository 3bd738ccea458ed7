// Stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterView): a view that renders nothing and
// keeps the engine it is attached to.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    private FlutterEngine engine;

    public FlutterView(Context context) {
        super(context);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        if (this.engine != engine) {
            detachFromFlutterEngine();
            this.engine = engine;
        }
    }

    public void detachFromFlutterEngine() {
        engine = null;
    }

    public boolean isAttachedToFlutterEngine() {
        return engine != null;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return engine;
    }
}
