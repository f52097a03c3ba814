/*
 * Static helpers for text input: emptiness and length checks, number and pattern tests, date and
 * duration formatting, and builders of InputFilter arrays that pair a content filter with a length
 * cap. Patterns, separators and padding strings come from JsAction.decodeString on each call. The
 * last methods of the class are aliases that forward to the helpers under other names.
 */
package app.core;

import android.text.InputFilter;
import android.text.TextUtils;

import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

public class InputUtils {
    /**
     * One shared DigitsInputFilter instance for every field that uses it.
     */
    public static InputFilter digitsFilter = new DigitsInputFilter();


    /**
     * Takes the first six characters as three pairs joined by decoded text: "abcdef" gives "ab",
     * text, "cd", text, "ef". Input shorter than six characters throws
     * StringIndexOutOfBoundsException, and anything past six is dropped.
     */
    public static String formatYymmdd(String value)
    {
        return value.substring(0, 2) + JsAction.decodeString("") + value.substring(2, 4) + JsAction.decodeString("") + value.substring(4, 6);
    }

    /**
     * Only a lower bound applies: any non-empty string of 13 or more characters passes, whatever
     * its content.
     */
    public static boolean isValidLength(String value)
    {
        if (isEmpty(value)) {
            return false;
        }
        return value.length() >= 13;
    }

    /**
     * Parses the value with the input pattern, then formats the resulting Date with the output
     * pattern. The formatters are built on each call, since SimpleDateFormat is not thread-safe.
     * Null or empty input gives "", and so does text the input pattern rejects, after a printed
     * stack trace.
     */
    public static String convertDateOne(String value)
    {
        if (isEmpty(value)) {
            return "";
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat(JsAction.decodeString(""));
        SimpleDateFormat inputFormat = new SimpleDateFormat(JsAction.decodeString(""));
        try
        {
            String result = outputFormat.format(inputFormat.parse(value));
            return result;
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same parse-then-format path and failure handling as convertDateOne.
     */
    public static String convertDateTwo(String value)
    {
        if (isEmpty(value)) {
            return "";
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat(JsAction.decodeString(""));
        SimpleDateFormat inputFormat = new SimpleDateFormat(JsAction.decodeString(""));
        try
        {
            String result = outputFormat.format(inputFormat.parse(value));
            return result;
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same path as convertDateOne.
     */
    public static String convertDateThree(String value)
    {
        if (isEmpty(value)) {
            return "";
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat(JsAction.decodeString(""));
        SimpleDateFormat inputFormat = new SimpleDateFormat(JsAction.decodeString(""));
        try
        {
            String result = outputFormat.format(inputFormat.parse(value));
            return result;
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return "";
    }

    public static final boolean isNotBlank(CharSequence text)
    {
        return isBlank(text) == false;
    }

    /**
     * Needs at least 10 characters that Long.parseLong accepts. "0123456789" passes, a leading
     * sign passes, and 20 digits fail by overflow.
     */
    public static boolean isValidNumber(String value)
    {
        if (isEmpty(value)) {
            return false;
        }
        if (value.length() < 10) {
            return false;
        }
        if (!isDigitsOnly(value)) {
            return false;
        }
        return true;
    }


    /**
     * Length 5 to 8 inclusive, with any characters; null gives false.
     */
    public static boolean isValidCode(String code) {
        if (code == null)
            return false;
        if (code.length() >= 5 && code.length() <= 8)
            return true;

        return false;
    }
    /**
     * Both patterns are compiled on each call and must match the whole value; a match on either
     * one is enough.
     */
    public static boolean matchesPatternA(String value) {
        Pattern pattern1 = Pattern.compile(JsAction.decodeString(""));
        Pattern pattern2 = Pattern.compile(JsAction.decodeString(""));
        return (pattern1.matcher(value).matches()) || (pattern2.matcher(value).matches());
    }

    public static boolean matchesPatternB(String value)
    {
        Pattern pattern1 = Pattern.compile(JsAction.decodeString(""));
        Pattern pattern2 = Pattern.compile(JsAction.decodeString(""));
        return (pattern1.matcher(value).matches()) || (pattern2.matcher(value).matches());
    }
    /**
     * Both bounds are inclusive: 5 and 15 characters pass, 4 and 16 fail.
     */
    public static boolean hasLength5To15(String str) {
        if (str == null)
            return false;

        if (str.length() >= 5 && str.length() <= 15)
            return true;
        else
            return false;
    }

    /**
     * Bounds are inclusive, as in hasLength5To15.
     */
    public static boolean hasLength3To15(String str) {
        if (str == null)
            return false;

        if (str.length() >= 3 && str.length() <= 15)
            return true;
        else
            return false;
    }
    /**
     * TextUtils.isEmpty is true for null and for length 0.
     */
    public static final boolean isEmpty(CharSequence text)
    {
        return TextUtils.isEmpty(text);
    }

    /**
     * Also true when every character is trimmed away, so "   " counts as blank.
     */
    public static final boolean isBlank(CharSequence text)
    {
        if (isEmpty(text)) {
            return true;
        }
        return TextUtils.getTrimmedLength(text) == 0;
    }
    /**
     * True when the whole string parses as a long. Signed text such as "-12" passes, and digit
     * runs beyond the long range fail. Null fails through the caught exception.
     */
    public static boolean isDigitsOnly(String str)
    {
        try
        {
            Long.parseLong(str);
            return true;
        }
        catch (Exception e) {}
        return false;
    }

    /**
     * Same path as convertDateOne.
     */
    public static String convertDateFour(String value)
    {
        if (isEmpty(value)) {
            return "";
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat(JsAction.decodeString(""));
        SimpleDateFormat inputFormat = new SimpleDateFormat(JsAction.decodeString(""));
        try
        {
            String result = outputFormat.format(inputFormat.parse(value));
            return result;
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only the empty string is handled here. Null throws at length(), and non-numeric text throws
     * NumberFormatException from parseLong.
     */
    public static String formatNumber(String value)
    {
        if (value.length() == 0) {
            return "";
        }
        return new DecimalFormat(JsAction.decodeString("")).format(Long.parseLong(value, 10));
    }

    /**
     * Splits the seconds into hours, minutes and seconds, padding each part below 10 with 0: 3725
     * gives 01, 02 and 05 with decoded text between them. Hours are not capped at 24, so 360000
     * seconds gives 100 hours.
     */
    public static String formatDuration(int seconds, boolean compact)
    {
        int i = seconds / 3600;
        int j = seconds % 3600;
        int k = j / 60;
        int m = j % 60;
        StringBuilder builder = new StringBuilder();
        if (i < 10) {
            builder.append(0);
        }
        builder.append(i).append(JsAction.decodeString(""));
        if (k < 10) {
            builder.append(0);
        }
        builder.append(k).append(JsAction.decodeString(""));
        if (m < 10) {
            builder.append(0);
        }
        builder.append(m);
        if (compact) {
            // Compact mode deletes every occurrence of the decoded text from the finished string.
            return builder.toString().replace(JsAction.decodeString(""), "");
        }
        return builder.toString();
    }

    /**
     * Year, then month and day. Values below 10 get the decoded prefix, and others are appended as
     * Integers: month 11 and day 25 give the year, then 12, then 25.
     */
    public static String formatCompactDate(int year, int month, int day)
    {
        StringBuilder builder = new StringBuilder().append(year);
        // month is zero-based
        int i = month + 1;
        Object monthText = i < 10 ? new StringBuilder().insert(0, JsAction.decodeString("")).append(i).toString() : Integer.valueOf(i);
        return builder.append(monthText).append(day < 10 ? new StringBuilder().insert(0, JsAction.decodeString("")).append(day).toString() : Integer.valueOf(day)).toString();
    }

    /**
     * Like formatCompactDate, with decoded text after the year and after the month.
     */
    public static String formatDateWithSeparators(int year, int month, int day)
    {
        StringBuilder builder = new StringBuilder().append(year).append(JsAction.decodeString(""));
        // month is zero-based
        int i = month + 1;
        Object monthText = i < 10 ? new StringBuilder().insert(0, JsAction.decodeString("")).append(i).toString() : Integer.valueOf(i);
        return builder.append(monthText).append(JsAction.decodeString("")).append(day < 10 ? new StringBuilder().insert(0, JsAction.decodeString("")).append(day).toString() : Integer.valueOf(day)).toString();
    }

    /**
     * Filters run in array order, so the pattern filter sees the input before the cap of 15
     * characters.
     */
    public static InputFilter[] buildPatternFilters() {
        return new InputFilter[]{new PatternInputFilter2(), new InputFilter.LengthFilter(15)};
    }

    /**
     * Price filter followed by a cap of 6 characters.
     */
    public static InputFilter[] buildFilters() {
        return new InputFilter[]{new PriceFilter(), new InputFilter.LengthFilter(6)};
    }

    /**
     * Divides by 1000 before formatting, so 2500 becomes 2.5 before the decoded pattern applies.
     */
    public static String formatDecimal(float value)
    {
        return new DecimalFormat(JsAction.decodeString("")).format(value / 1000.0F);
    }

    public static InputFilter[] buildRegexFilters() {
        return new InputFilter[]{new RegexInputFilter(), new InputFilter.LengthFilter(15)};
    }


    /**
     * Caps input at 11 characters after the pattern filter.
     */
    public static InputFilter[] buildPhoneFilters() {
        return new InputFilter[]{new PatternInputFilter(), new InputFilter.LengthFilter(11)};
    }

    /**
     * AllCaps turns letters to upper case, and then the cap of 15 applies.
     */
    public static InputFilter[] buildCapsFilters() {
        return new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(15)};
    }

    // the date pickers show their date under this name
    public static String formatDate(int year, int month, int day) {
        return formatDateWithSeparators(year, month, day);
    }

    // the names under which the dialogs and the tracking service call the helpers above
    public static InputFilter[] buildInputFilters() {
        return buildPhoneFilters();
    }

    public static InputFilter[] getInputFilters() {
        return buildPatternFilters();
    }

    /**
     * A nickname is valid when matchesPatternB accepts it.
     */
    public static boolean isValid(String nickname) {
        return matchesPatternB(nickname);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    /**
     * The int is a count of seconds, formatted as formatDuration does.
     */
    public static String formatCount(int seconds, boolean compact) {
        return formatDuration(seconds, compact);
    }
    // the date of a visited-places row, under the name VisitedListAdapter uses
    public static String formatName(String value) { return formatYymmdd(value); }
}
