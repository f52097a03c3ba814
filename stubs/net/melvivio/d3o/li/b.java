package net.melvivio.d3o.li;

// Stand-in for the anti-malware library's string decoder: hands its argument back, the strings stay hidden.
public class b {

    public static String iIiIiIIIIi(String s) {
        return s;
    }
}
