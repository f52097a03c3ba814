// Stand-in for the anti-malware library's string decoder: hands its argument back, the strings stay hidden.
package net.melvivio.d3o.li;

public class b {

    public static String iIiIiIIIIi(String s) {
        return s;
    }
}
