package app.core;

import com.facebook.places.R;

public interface ResourceStrings
{
    public static final String STRING_1 = R.g("");
    public static final String STRING_2 = R.g("");
    public static final String STRING_3 = R.g("");
    public static final String STRING_4 = R.g("");
    public static final String STRING_5 = R.g("");
    public static final String STRING_6 = R.g("");
    public static final String STRING_7 = R.g("");
    public static final String STRING_8 = R.g("");
    public static final String STRING_9 = R.g("");
    public static final String STRING_10 = R.g("");
    public static final String STRING_11 = R.g("");
    public static final String STRING_12 = R.g("");
    public static final String STRING_13 = R.g("");
    public static final String STRING_14 = R.g("");
    public static final String STRING_15 = R.g("");
    public static final String STRING_16 = R.g("");
    public static final String STRING_17 = R.g("");
    public static final String STRING_18 = R.g("");
    public static final String STRING_19 = R.g("");
    public static final String STRING_20 = R.g("");
    public static final String STRING_21 = R.g("");
    public static final String STRING_22 = R.g("");
    public static final String STRING_23 = R.g("");
    public static final String STRING_24 = R.g("");
    public static final String STRING_25 = R.g("");
    public static final String STRING_26 = R.g("");
    public static final String STRING_27 = R.g("");
    public static final String STRING_28 = R.g("");
    public static final String STRING_29 = R.g("");
    public static final String STRING_30 = R.g("");
    public static final String STRING_31 = R.g("");
    public static final String STRING_32 = R.g("");
    public static final String STRING_33 = R.g("");
    public static final String STRING_34 = R.g("");
    public static final String STRING_35 = R.g("");
    public static final String STRING_36 = R.g("");
    public static final String STRING_37 = R.g("");

}
