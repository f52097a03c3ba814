package app.core;

// Stand-in for the string decoder: hands its argument back, the strings stay hidden.
public class StringUnscrambler {

    public static String unscramble(String s) {
        return s;
    }
}
