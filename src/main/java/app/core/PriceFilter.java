package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filter that lets only digits into an amount field. */
public class PriceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }
}
