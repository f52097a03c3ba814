package com.syneno.bdr.comm.ui.fpms.utils;

import android.app.Activity;

/**
 * Stand-in: the JavaScript interface of the push web pages (the methods that the pages call are not
 * in the tree), and a holder of string decoders, which hand their argument back (the strings stay
 * hidden).
 */
public class JsAction {

    private final Activity activity;

    public JsAction(Activity activity) {
        this.activity = activity;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }
}
