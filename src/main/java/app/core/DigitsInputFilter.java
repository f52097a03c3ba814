/*
 * Accepts typed or pasted text only when the whole inserted chunk matches a fixed regular
 * expression.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DigitsInputFilter implements InputFilter {
    public DigitsInputFilter() {
    }

    /**
     * Returning null keeps the edit as it is, while "" drops the inserted text. Only source is
     * tested, not the resulting field content.
     */
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return !Pattern.compile(BaseApiResponse.decodeString("")).matcher(source).matches() ? "" : null;
    }
}
