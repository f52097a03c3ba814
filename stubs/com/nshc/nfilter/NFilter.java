/*
 * Stand-in for NSHC nFilter, the secure keypad SDK (com.nshc.nfilter), which Maven Central does not serve.
 * A plain stand-in: no keypad and no encryption; the field takes what is typed on the ordinary keyboard
 * and its plain text passes through. Only the members that the app calls.
 */
package com.nshc.nfilter;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class NFilter {
    private final Activity activity;
    private int maxLength;

    public NFilter(Activity activity) {
        this.activity = activity;
    }

    // keypad look and encryption settings: the stand-in has no keypad and no encryption
    public void setNoPadding(boolean noPadding) {
    }

    public void setPlainDataEnable(boolean plainDataEnable) {
    }

    public void setBackgroundClickClose(boolean backgroundClickClose) {
    }

    public void setCustomDisplay(boolean customDisplay) {
    }

    public void registerReceiver() {
    }

    public void setPublicKey(String publicKey) {
    }

    public void setDesc(String desc) {
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /** Opens input on the field: the ordinary keyboard types into it, up to the maximum length. */
    public void onNFilter(View view, long keyId, int fieldId) {
        if (view instanceof TextView && maxLength > 0) {
            ((TextView) view).setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
