/*
 * Butter Knife binding for FlutterGroupFragment: the constructor finds the required flutter_view
 * in the source view and assigns it to mFlutterView, and unbind clears that field, throwing if the
 * binding was already cleared.
 */
package com.ys7.enterprise.linking.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.linking.R;

import io.flutter.embedding.android.FlutterView;

public class FlutterGroupFragment_ViewBinding implements Unbinder {
    private FlutterGroupFragment target;

    @UiThread
    public FlutterGroupFragment_ViewBinding(FlutterGroupFragment target, View source) {
        this.target = target;

        target.mFlutterView = Utils.findRequiredViewAsType(source, R.id.flutter_view, "field 'mFlutterView'", FlutterView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlutterGroupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlutterView = null;
    }
}
