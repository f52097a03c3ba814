// Stand-in for the anti-malware library's string decoder: hands its argument back, the strings stay hidden.
package net.melvivio.droidx3.common;

public class DroidXState {

    public static String decodeString(String s) {
        return s;
    }
}
