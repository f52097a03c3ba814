/*
 * Input filter that accepts inserted text only when all of it matches a decoded pattern.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class PatternInputFilter2 implements InputFilter {
	
	@Override
	public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
		Pattern ps = Pattern.compile(BaseApiResponse.decodeText(""));
		// Returning an empty string drops the insertion and returning null keeps it. A deletion
		// still deletes, because its replacement text is already empty.
		if (!ps.matcher(src).matches()) {
			return "";
		}
		
		return null;
	}
	
}
