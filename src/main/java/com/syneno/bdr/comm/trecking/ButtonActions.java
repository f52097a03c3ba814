package com.syneno.bdr.comm.trecking;

/** Decoder stand-ins: the strings were blanked, so the argument is handed back. */
public class ButtonActions {
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String unscramble(String s) {
        return s;
    }
}
