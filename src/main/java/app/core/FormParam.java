/*
 * Holds a name/value pair for form posts. Numeric and boolean values are stored as their
 * String.valueOf text. encodeForm joins a list of pairs into one URL-encoded form string.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class FormParam {

    private static final String CHARSET = ResultLoader.xorString("");
    private String name = null;
    private String value = null;

    public FormParam(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    public FormParam(String str, boolean z) {
        this.name = str;
        this.value = String.valueOf(z);
    }

    public FormParam(String str, int i) {
        this.name = str;
        this.value = String.valueOf(i);
    }

    public FormParam(String str, long j) {
        this.name = str;
        this.value = String.valueOf(j);
    }

    public FormParam(String str, double d) {
        this.name = str;
        this.value = String.valueOf(d);
    }

    public String getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns an empty string for a null or empty list. Each pair is written as encoded name,
     * separator, encoded value, and pairs are joined by the same decoded separator text.
     */
    public static String encodeForm(List<FormParam> list) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            try {
                FormParam formParam = list.get(i);
                String name2 = formParam.getName();
                String value2 = formParam.getValue();
                // Any entry whose name or value InputUtils.isBlank reports as blank is skipped
                // entirely. For example, ("a","1") and ("b","") produce only the "a" pair.
                if (!InputUtils.isBlank((CharSequence) name2) && !InputUtils.isBlank((CharSequence) value2)) {
                    // The joining separator goes only between written pairs, so there is none
                    // before the first.
                    if (sb.length() > 0) {
                        sb.append(DataHolder.decodeString(""));
                    }
                    sb.append(URLEncoder.encode(name2, ResultLoader.xorString("")));
                    sb.append(DataHolder.decodeString(""));
                    sb.append(URLEncoder.encode(value2, ResultLoader.xorString("")));
                }
            } catch (UnsupportedEncodingException unused) {
            }
        }
        return sb.toString();
    }
}
