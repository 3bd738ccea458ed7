/*
 * Connects OperateHolder's four TextView fields to views in the inflated row by id and clears them
 * again on unbind. The constructor has to run on the UI thread after the row view exists. The
 * field names in the strings appear only in error messages.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.workbench.R;

public class OperateHolder_ViewBinding implements Unbinder {
    private OperateHolder target;

    @UiThread
    public OperateHolder_ViewBinding(OperateHolder target, View source) {
        this.target = target;

        // If an id is missing or the view has the wrong type, this throws at bind time with a
        // message that names the field.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvIp = Utils.findRequiredViewAsType(source, R.id.tvIp, "field 'tvIp'", TextView.class);
        target.tvHourMinute = Utils.findRequiredViewAsType(source, R.id.tvHourMinute, "field 'tvHourMinute'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OperateHolder target = this.target;
        // Because target is set to null on the first call, any second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvTitle = null;
        target.tvIp = null;
        target.tvHourMinute = null;
    }
}
