/*
 * Input filter that accepts an edit only when the inserted text fully matches a regular
 * expression.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The pattern is compiled again on every keystroke, and it is matched against the whole
        // source, not only the start..end range.
        Pattern ps = Pattern.compile(ResponseToWebview.xorDecode(""));
        Matcher ms = ps.matcher(source);
        // Returning an empty string drops the whole insertion, while null keeps the text as typed.
        return !ms.matches() ? "" : null;
    }
}
