package app.core;

import android.text.InputFilter;

/** The id checks under the names the id screens call; the rules are InputUtils' own. */
public class StringUtil {
    public static boolean isEmpty(CharSequence text) {
        return InputUtils.isEmpty(text);
    }

    public static boolean isValidId(String id) {
        return InputUtils.matchesPatternA(id);
    }

    public static InputFilter[] getIdFilters() {
        return InputUtils.buildRegexFilters();
    }
}
