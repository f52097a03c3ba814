package com.syneno.bdr.comm.trecking;

import android.location.Location;

/** One tracked position that the tracking screen hands to the map view; also a decoder stand-in holder. */
public class LocationBean {
    public Location location;
    public int time;
    public int sectionId;
    public long startTime;
    public int exerciseType;
    public boolean isMyLocation;
    public String TRK_SRNO;
    public int bearling;

    /** Decoder stand-ins: the strings were blanked, so the argument is handed back. */
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
