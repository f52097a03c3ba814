package app.core;

/**
 * Decoder stand-in: hands its argument back (the strings stay hidden).
 */
public class PushBoxStringDecoder {

	public static String g_3(String s) {
		return s;
	}
}
