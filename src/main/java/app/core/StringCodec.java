package app.core;

// Stand-in for the string decoder: hands its argument back, the strings stay hidden.
public class StringCodec {

    public static String unscrambleText(String s) {
        return s;
    }

    public static String xorString(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }
}
