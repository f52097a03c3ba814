package app.core;

// Stand-in for the string decoder: hands its argument back, the strings stay hidden.
public class PreferenceConstants {

    public static String xorDecode(String s) {
        return s;
    }
}
