package app.core;

// Stand-in for the string decoder: hands its argument back, the strings stay hidden.
public class TextDecoder {

    public static String decode(String s) {
        return s;
    }
}
