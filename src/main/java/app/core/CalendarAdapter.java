/*
 * Adapter for a 6-by-7 month grid. The constructor parses the year and month, then uses Calendar
 * to find the month's first weekday, its length and the previous-month day shown in the first
 * cell, and sets the title text. getView turns each cell position into a day label from those
 * fields. Leading cells show previous-month days and trailing cells show next-month days.
 * Current-month cells get a weekday colour, a date tag, bold text for today and a highlight for
 * the selected date.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.fpms.utils.SelectDateActivity;

import java.util.Calendar;
import java.util.Locale;

public class CalendarAdapter extends BaseAdapter {

    private String selectedDate = ""; //$NON-NLS-1$

    private String currentDate = ""; //$NON-NLS-1$

    private String yearMonth = ""; //$NON-NLS-1$

    public int year;

    public int month;

    public int firstWeekday;

    public int daysInMonth;

    public int prevMonthStart;

    public int selectedIndex;

    private TextView titleView = null;

    public Context context = null;

    /**
     * Always 42 cells (six weeks of seven days), whatever the month's length, so leading and
     * trailing cells are padded with neighbouring-month days.
     */
    @Override
    public int getCount() { return 6 * 7; }

    /**
     * Items are not backed by objects; a current-month cell is identified by the date string set
     * as its view tag.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * yearMonth must start, after the replaceAll, with a four-digit year followed by a two-digit
     * month. A null or shorter value leaves too few characters, and the substring calls below
     * throw.
     */
    public CalendarAdapter(SelectDateActivity activityParam, Context context, TextView titleView, String yearMonth, String selectedDate) {
        super();
        this.activity = activityParam;
        this.context = context;
        currentDate = activity.getTodayYearMonth();
        this.titleView = titleView;

        if (yearMonth != null) {
            this.yearMonth = yearMonth.replaceAll(kr.co.cynenia.fpms.sdk.R.g(""), ""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (selectedDate != null) {
            this.selectedDate = selectedDate.replaceAll(BaseActivity.xorTransform(""), ""); //$NON-NLS-1$ //$NON-NLS-2$
        }

        year = Integer.parseInt(this.yearMonth.substring(0, 4));
        month = Integer.parseInt(this.yearMonth.substring(4, 6));
        AppLogger.debug(kr.co.cynenia.fpms.sdk.R.g("") + year + BaseActivity.xorTransform("") + month + kr.co.cynenia.fpms.sdk.R.g("")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        Calendar cal = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1; the day is pinned to 1 to read the first
        // weekday.
        cal.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so firstWeekday - 1 is the number of
        // leading previous-month cells.
        firstWeekday = cal.get(Calendar.DAY_OF_WEEK);
        daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Steps back one month to read its length; for January, month -1 is rolled by the lenient
        // Calendar into December of the year before.
        cal.set(year, month - 1 - 1, 1);
        // Day number for cell 0. Example: a month starting Wednesday has firstWeekday 4; with a
        // 31-day previous month this gives 31 - 2 = 29, so cells 0 to 2 show 29, 30 and 31.
        prevMonthStart = cal.getActualMaximum(Calendar.DAY_OF_MONTH) - (firstWeekday - 1 - 1);
        AppLogger.debug(BaseActivity.xorTransform("") + firstWeekday + kr.co.cynenia.fpms.sdk.R.g("") //$NON-NLS-1$
                + daysInMonth + BaseActivity.xorTransform(""));

        this.titleView.setText(String.format(Locale.US, kr.co.cynenia.fpms.sdk.R.g(""), year, month)); //$NON-NLS-1$
    }

    public final SelectDateActivity activity;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater vi = LayoutInflater.from(SelectDateActivity.getContext(activity));
            convertView = vi.inflate(R.layout.row_calendar_date, parent, false);
        }

        final TextView textView = (TextView) convertView.findViewById(R.id.tv_Date);

        final Calendar calIstance = Calendar.getInstance();

        // Maps a position to a day of this month. With firstWeekday 4, position 3 gives 3 + 1 - 3
        // = 1, and positions 0 to 2 give 0 or less.
        final int labelDay = position + 1 - (firstWeekday - 1);

        String tag = ""; //$NON-NLS-1$
        int dayOfWeek = 0;
        if (labelDay <= 0) {
            // Top Line - 저번달 날짜
            textView.setText(String.valueOf(prevMonthStart + position));
            textView.setTextColor(Color.parseColor(BaseActivity.xorTransform(""))); //$NON-NLS-1$
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.sp_022px));
        } else if (0 < labelDay && labelDay <= daysInMonth){
            // 이번달 날짜
            tag = String.format(Locale.US, kr.co.cynenia.fpms.sdk.R.g(""), year, month, labelDay);
            // Sets the cell's own date so the switch below can colour Sundays and Saturdays apart
            // from weekdays.
            calIstance.set(year, month - 1, labelDay);
            dayOfWeek = calIstance.get(Calendar.DAY_OF_WEEK);
            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                    textView.setTextColor(Color.parseColor(BaseActivity.xorTransform(""))); //$NON-NLS-1$
                    break;
                case Calendar.SATURDAY:
                    textView.setTextColor(Color.parseColor(kr.co.cynenia.fpms.sdk.R.g(""))); //$NON-NLS-1$
                    break;
                default:
                    textView.setTextColor(Color.parseColor(BaseActivity.xorTransform(""))); //$NON-NLS-1$
                    break;
            }
            textView.setText(String.valueOf(labelDay));
            // Only current-month cells get a tag. The same formatted string is compared with today
            // and the selection below, so they must share one format.
            convertView.setTag(tag);
            if (tag.equals(currentDate)) {
                textView.setTypeface(null, Typeface.BOLD);
            }

            // Checked after the weekday switch, so the selected date's colour and background
            // override the weekday colour.
            if (tag.equals(selectedDate)) {
                textView.setTextColor(Color.parseColor(kr.co.cynenia.fpms.sdk.R.g(""))); //$NON-NLS-1$
                textView.setBackgroundResource(R.drawable.cal_btn_pre);
            }
        } else {
            // Last Line - 다음달 날짜
            textView.setText(String.valueOf(labelDay - daysInMonth));
            textView.setTextColor(Color.parseColor(BaseActivity.xorTransform(""))); //$NON-NLS-1$
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.sp_022px));
        }

        return convertView;
    }

}
