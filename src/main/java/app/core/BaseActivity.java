package app.core;

// Stand-in for the string decoder: hands its argument back, the strings stay hidden.
public class BaseActivity {

    public static String xorTransform(String s) {
        return s;
    }
}
