package app.core;

import android.text.InputFilter;
import android.text.TextUtils;

/** Text checks for ids. */
public class StringUtil {
    private static final int ID_MAX_LENGTH = 20;

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** An id is letters and digits only. */
    public static boolean isValidId(String id) {
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (!(c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9')) {
                return false;
            }
        }
        return true;
    }

    public static InputFilter[] getIdFilters() {
        return new InputFilter[] { new InputFilter.LengthFilter(ID_MAX_LENGTH) };
    }
}
