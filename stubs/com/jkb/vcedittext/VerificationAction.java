// Stand-in for the vcedittext UI library (com.jkb.vcedittext), not served by a registry: the listener of a code field.
package com.jkb.vcedittext;

public interface VerificationAction {

    interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }
}
