package app.core;

import android.view.View;
import android.widget.NumberPicker;

import com.syneno.bdr.R;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class MonthYearPicker {
    private static final int MAX_YEAR = 2100;
    private static final int MIN_YEAR = 1900;

    private IntCallback callback;
    private Locale locale;

    private Calendar maxDate;
    private Calendar minDate;
    private Calendar scratchCalendar;
    private Calendar selectedDate;

    private String[] monthNames;
    private int monthCount;

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    private void refreshPickers() {
        if (selectedDate.equals(minDate)) {
            monthPicker.setDisplayedValues(null);
            monthPicker.setMinValue(selectedDate.get(Calendar.MONTH));
            monthPicker.setMaxValue(selectedDate.getActualMaximum(Calendar.MONTH));
            monthPicker.setWrapSelectorWheel(false);
        } else if (selectedDate.equals(maxDate)) {
            monthPicker.setDisplayedValues(null);
            monthPicker.setMinValue(selectedDate.getActualMinimum(Calendar.MONTH));
            monthPicker.setMaxValue(selectedDate.get(Calendar.MONTH));
            monthPicker.setWrapSelectorWheel(false);
        } else {
            monthPicker.setDisplayedValues(null);
            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            monthPicker.setWrapSelectorWheel(true);
        }
        monthPicker.setDisplayedValues(Arrays.copyOfRange(monthNames, monthPicker.getMinValue(), monthPicker.getMaxValue()+1));
        yearPicker.setMinValue(minDate.get(Calendar.YEAR));
        yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(selectedDate.get(Calendar.YEAR));
        monthPicker.setValue(selectedDate.get(Calendar.MONTH));
    }

    public MonthYearPicker(View view) {
        setLocale(Locale.getDefault());
        DatePickerValueListener listener = new DatePickerValueListener(this);
        monthPicker = (NumberPicker) view.findViewById(R.id.month);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(monthCount-1);
        monthPicker.setDisplayedValues(monthNames);
        monthPicker.setOnLongPressUpdateInterval(200L);
        monthPicker.setOnValueChangedListener(listener);
        yearPicker = (NumberPicker) view.findViewById(R.id.year);
        yearPicker.setOnLongPressUpdateInterval(100L);
        yearPicker.setOnValueChangedListener(listener);
        scratchCalendar.clear();
        scratchCalendar.set(MIN_YEAR, 0, 1);
        setMinDateMillis(scratchCalendar.getTimeInMillis());
        scratchCalendar.clear();
        scratchCalendar.set(2100, 11, 31);
        setMaxDateMillis(scratchCalendar.getTimeInMillis());
        selectedDate.setTimeInMillis(System.currentTimeMillis());
        setSelection(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), null);
    }

    public void setLocale(Locale newLocale) {
        if (!newLocale.equals(locale)) {
            locale = newLocale;
        }
        scratchCalendar = copyCalendar(scratchCalendar, newLocale);
        minDate = copyCalendar(minDate, newLocale);
        maxDate = copyCalendar(maxDate, newLocale);
        selectedDate = copyCalendar(selectedDate, newLocale);
        monthCount = scratchCalendar.getActualMaximum(Calendar.MONTH) + 1;
        monthNames = new DateFormatSymbols().getShortMonths();
        if (!usesDigitMonthNames())
            return;
        // Month names starting with a digit are replaced by formatted month numbers.
        monthNames = new String[monthCount];
        for (int i = 0; i < monthCount; i++) {
            monthNames[i] = String.format(com.google.maps.android.R.g(""), new Object[] { Integer.valueOf(i + 1) });
        }
    }

    public void setMinDateMillis(long millis) {
        scratchCalendar.setTimeInMillis(millis);
        if ((scratchCalendar.get(Calendar.YEAR) == minDate.get(Calendar.YEAR)) && (scratchCalendar.get(Calendar.DAY_OF_YEAR) != minDate.get(Calendar.DAY_OF_YEAR))) {
            return;
        }
        minDate.setTimeInMillis(millis);
        if (selectedDate.before(minDate)) {
            selectedDate.setTimeInMillis(minDate.getTimeInMillis());
        }
        refreshPickers();
    }

    private void setSelectedMonthYear(int year, int month) {
        selectedDate.set(Calendar.YEAR, year);
        selectedDate.set(Calendar.MONTH, month);
        if (selectedDate.before(minDate)) {
            selectedDate.setTimeInMillis(minDate.getTimeInMillis());
            return;
        }
        if (selectedDate.after(maxDate)) {
            selectedDate.setTimeInMillis(maxDate.getTimeInMillis());
        }
    }

    public int getMonth() {
        return selectedDate.get(Calendar.MONTH);
    }

    public void setMaxDateMillis(long millis) {
        scratchCalendar.setTimeInMillis(millis);
        if ((scratchCalendar.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR)) && (scratchCalendar.get(Calendar.DAY_OF_YEAR) != maxDate.get(Calendar.DAY_OF_YEAR))) {
            return;
        }
        maxDate.setTimeInMillis(millis);
        if (selectedDate.after(maxDate)) {
            selectedDate.setTimeInMillis(maxDate.getTimeInMillis());
        }
        refreshPickers();
    }

    public void setSelection(int year, int month, IntCallback newCallback) {
        setSelectedMonthYear(year, month);
        refreshPickers();
        callback = newCallback;
    }

    public int getYear() {
        return selectedDate.get(Calendar.YEAR);
    }

    private Calendar copyCalendar(Calendar calendar, Locale newLocale)
    {
        if (calendar == null) {
            return Calendar.getInstance(newLocale);
        }
        long millis = calendar.getTimeInMillis();
        Calendar copy = Calendar.getInstance(newLocale);
        copy.setTimeInMillis(millis);
        return copy;
    }

    private void dispatchSelection() {
        if (callback == null)
            return;
        callback.onDateChanged(getYear(), getMonth());
    }


    private boolean usesDigitMonthNames() {
        return Character.isDigit(monthNames[0].charAt(0));
    }

    public static NumberPicker getMonthPicker(MonthYearPicker picker) {
        return picker.monthPicker;
    }

    public static Calendar getScratchCalendar(MonthYearPicker picker) {
        return picker.scratchCalendar;
    }

    public static void notifyCallback(MonthYearPicker picker) {
        picker.dispatchSelection();
    }

    public static NumberPicker getYearPicker(MonthYearPicker picker) {
        return picker.yearPicker;
    }

    public static Calendar getSelectedDate(MonthYearPicker picker) {
        return picker.selectedDate;
    }

    public static void refresh(MonthYearPicker picker) {
        picker.refreshPickers();
    }

    public static void selectMonthYear(MonthYearPicker picker, int year, int month) {
        picker.setSelectedMonthYear(year, month);
    }

    // Decodes from the end, XOR-ing characters alternately with 0x24 and 0x75.
    public static String unscramble(String value)
    {
        int length = value.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0)
        {
            chars[i] = ((char)(value.charAt(i) ^ 0x24));
            int j = i - 1;
            if (j < 0)
                break;
            i = j - 1;
            chars[j] = ((char)(value.charAt(j) ^ 0x75));
        }
        return new String(chars);
    }
}
