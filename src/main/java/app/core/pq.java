package app.core;

// Stand-in for the push box's string decoder: hands its argument back, the strings stay hidden.
public class pq {

    public static String g_3(String s) {
        return s;
    }
}
