package com.syneno.bdr.comm.trecking.mapviewer;

// Stand-in for the string decoder that the callers reach through this class: hands its argument back,
// the strings stay hidden.
public class NMapPOIflagType {

	public static String unscramble(String s) {
		return s;
	}

	public static String decodeString(String s) {
		return s;
	}

	public static String g(String s) {
		return s;
	}
}
