package app.core;

import android.support.coordinatorlayout.R;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An Android input filter that accepts or rejects each edit as a whole, by matching the inserted
 * text against a regular expression.
 */
public class PatternInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Only the full charSequence is matched, not the i..i2 range. The pattern is compiled on
        // every call.
        Matcher matcher = Pattern.compile(R.g("")).matcher(charSequence);
        if (matcher.matches()) {
            // Per the InputFilter contract, null keeps the edit and "" drops it.
            return null;
        }
        return "";
    }
}
