package app.core;

// Stand-in for the string decoder: hands its argument back, the strings stay hidden.
public class UnscrambledText {

    public static String unscrambleText(String s) {
        return s;
    }
}
