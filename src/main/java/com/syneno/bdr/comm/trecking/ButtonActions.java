package com.syneno.bdr.comm.trecking;

/** Decoder holder: the strings were blanked, so the stand-ins hand their argument back. */
public class ButtonActions {

	public static String decodeString(String s) {
		return s;
	}

	public static String unscramble(String s) {
		return s;
	}

	public static String decode(String s) {
		return s;
	}
}
