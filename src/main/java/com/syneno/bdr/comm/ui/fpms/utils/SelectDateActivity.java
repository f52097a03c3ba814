/*
 * Shows a month calendar grid in which the user moves between months and picks a date. onCreate
 * reads a selected date and an initial month from the launching Intent, and falls back to the
 * current month when none is given. initViews then wires the header, the buttons and the grid.
 * Every month change, whether from the arrows, the today label or the picker, stores the new month
 * in currentYearMonth and installs a fresh CalendarAdapter built from it. Month strings are
 * handled as text whose first four characters are the year and next two the month, and
 * previousMonth and nextMonth do the arithmetic through Calendar.
 */
package com.syneno.bdr.comm.ui.fpms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.syneno.bdr.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.core.AppLogger;
import app.core.CalendarAdapter;
import app.core.CalendarTouchListener;
import app.core.DateSwipeListener;
import app.core.DatePickerDialogFragment;
import app.core.SelectDateItemClickListener;
import app.core.SelectDateListener;
import app.core.TravelInfoParser;

public class SelectDateActivity extends AppCompatActivity implements View.OnClickListener
{
    private final String tag = getClass().getSimpleName();
    private TextView yearMonthView;
    private GestureDetector gestureDetector;

    private GridView calendarGrid;


    /**
     * Month being shown, parsed as the year from characters 0-3 and the month from 4-5.
     * previousMonth and nextMonth can set it to an empty string, which the tv_YearMonth branch of
     * onClick replaces with today's month before parsing.
     */
    private String currentYearMonth = "";

    /**
     * Month to open on, taken from the Intent or set to today's month. It is also passed to every
     * CalendarAdapter alongside the month being shown.
     */
    private String initialDate = "";

    private Context context = null;

    private String selectedDate = "";

    private SelectDateActivity activity = null;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_select_date);
        this.activity = this;
        this.context = this;

        this.getSupportActionBar().hide();

        Intent intent = this.getIntent();
        // The selected date and the initial month are read under keys produced by the two decoder
        // calls; either value is null when its extra is absent.
        this.selectedDate = intent.getStringExtra(TravelInfoParser.decodeString(""));
        this.initialDate = intent.getStringExtra(kr.co.cynenia.fpms.sdk.R.g(""));

        // A null or empty initial month becomes the current month, so initViews always has a value
        // to show.
        if (this.initialDate == null || this.initialDate.isEmpty())
        {
            this.initialDate = this.getTodayYearMonth();
        }

        this.initViews();

        // The detector is created after initViews, so getGestureDetector returns null until this
        // line has run, including while initViews installs the touch listener.
        this.gestureDetector = new GestureDetector(this.context, new DateSwipeListener(this));
    }


    /*
     * 해당 월의 전 월을 반환합니다.
     */
    public String previousMonth(String yearMonth)
    {
        // Input shorter than six characters yields an empty string instead of a parse error;
        // non-digit characters in the first six positions still throw NumberFormatException.
        if (yearMonth == null || yearMonth.length() == 0 || yearMonth.length() < 6)
        {
            return "";
        }

        int year = Integer.parseInt(yearMonth.substring(0, 4));
        int month = Integer.parseInt(yearMonth.substring(4, 6));

        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so month - 2 is the previous month, and Calendar's
        // default lenient mode rolls a negative month back a year. Example: "202401" gives
        // set(2024, -1, 1), which reads back as year 2023 and month 11 + 1 = 12.
        calendar.set(year, month - 2, 1);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;

        // Year and month are formatted as ints with the pattern returned by R.g; the US locale
        // keeps the digits ASCII.
        String previousYearMonth = String.format(Locale.US, kr.co.cynenia.fpms.sdk.R.g(""), year, month);

        AppLogger.debug(new StringBuilder().insert(0, TravelInfoParser.decodeString("")).append(previousYearMonth).append(kr.co.cynenia.fpms.sdk.R.g
                ("")).toString());

        return previousYearMonth;
    }

    /**
     * 초기화
     */
    public void initViews()
    {
        this.yearMonthView = (TextView) this.findViewById(R.id.tv_YearMonth);
        this.calendarGrid = (GridView) this.findViewById(R.id.gv_Calender);

        this.yearMonthView.setOnClickListener(this);
        this.findViewById(R.id.tv_Today).setOnClickListener(this);
        (this.findViewById(R.id.ib_PrevMonth)).setOnClickListener(this);
        (this.findViewById(R.id.ib_NextMonth)).setOnClickListener(this);
        (this.findViewById(R.id.ib_NextMonth)).setOnClickListener(this);
        (this.findViewById(R.id.ib_Close)).setOnClickListener(this);

        // Uses the initial month only when it has at least six characters to parse; otherwise the
        // grid opens on today's month.
        if (this.initialDate != null && this.initialDate.length() >= 6)
        {
            this.currentYearMonth = this.initialDate;
        }
        else
        {
            this.currentYearMonth = this.getTodayYearMonth();
        }

        // The adapter gets this activity, the header view, the shown month and the initial month.
        // onClick repeats the same construction on each month change.
        this.calendarGrid.setAdapter(new CalendarAdapter(this, this.context, this.yearMonthView, this.currentYearMonth, this.initialDate));

        this.calendarGrid.setOnItemClickListener(new SelectDateItemClickListener(this));

        this.calendarGrid.setOnTouchListener(new CalendarTouchListener(this));
    }


    /**
     * 해당 월의 다음 월을 반환합니다
     */
    public String nextMonth(String yearMonth)
    {
        if (yearMonth == null || yearMonth.length() == 0 || yearMonth.length() < 6)
        {
            return "";
        }

        int year = Integer.parseInt(yearMonth.substring(0, 4));
        int month = Integer.parseInt(yearMonth.substring(4, 6));

        Calendar calendar = Calendar.getInstance();
        // Passing the one-based month to the zero-based Calendar selects the following month.
        // Example: "202412" gives set(2024, 12, 1), which rolls to January 2025 and returns year
        // 2025, month 1.
        calendar.set(year, month, 1);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;

        String nextYearMonth = String.format(Locale.US, TravelInfoParser.decodeString(""), year, month);
        AppLogger.debug(new StringBuilder().insert(0, kr.co.cynenia.fpms.sdk.R.g("")).append(nextYearMonth).append(TravelInfoParser.decodeString
                ("")).toString());

        return nextYearMonth;
    }

    /**
     * These static accessors give code that holds a reference to this activity access to its
     * private fields; setCurrentYearMonth returns the value it has just stored.
     */
    public static String getInitialDate(SelectDateActivity a)
    {
        return a.initialDate;
    }

    public static Context getContext(SelectDateActivity a)
    {
        return a.context;
    }

    public static GestureDetector getGestureDetector(SelectDateActivity a)
    {
        return a.gestureDetector;
    }

    public static GridView getCalendarGrid(SelectDateActivity a)
    {
        return a.calendarGrid;
    }


    public static TextView getYearMonthView(SelectDateActivity a)
    {
        return a.yearMonthView;
    }

    public static SelectDateActivity getActivity(SelectDateActivity a)
    {
        return a.activity;
    }


    public static String getCurrentYearMonth(SelectDateActivity a)
    {
        return a.currentYearMonth;
    }

    public static String setCurrentYearMonth(SelectDateActivity a, String b)
    {
        a.currentYearMonth = b;

        return a.currentYearMonth;
    }


    public static String getSelectedDate(SelectDateActivity a)
    {
        return a.selectedDate;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ib_PrevMonth:
            {
                // Short input makes previousMonth return an empty string, which then becomes the
                // shown month.
                this.currentYearMonth = this.previousMonth(this.currentYearMonth);
                this.calendarGrid.setAdapter(new CalendarAdapter(this, this.context, this.yearMonthView, this.currentYearMonth, this.initialDate));

                break;
            }
            case R.id.ib_NextMonth:
            {
                this.currentYearMonth = this.nextMonth(this.currentYearMonth);
                this.calendarGrid.setAdapter(new CalendarAdapter(this, this.context, this.yearMonthView, this.currentYearMonth, this.initialDate));

                break;
            }

            case R.id.tv_Today:
            {
                this.currentYearMonth = this.getTodayYearMonth();
                this.calendarGrid.setAdapter(new CalendarAdapter(this, this.context, this.yearMonthView, this.currentYearMonth, this.initialDate));

                break;
            }

            case R.id.tv_YearMonth:
            {
                // Guards the parse below against the empty string that the month helpers return
                // for short input.
                if (this.currentYearMonth.length() < 6)
                {
                    this.currentYearMonth = this.getTodayYearMonth();
                }

                int year = Integer.parseInt(this.currentYearMonth.substring(0, 4));
                // The picker takes a zero-based month, so "202405" opens it at year 2024, month 4.
                int month = Integer.parseInt(this.currentYearMonth.substring(4, 6)) - 1;
                DatePickerDialogFragment newFragment = DatePickerDialogFragment.newInstance(year, month);

                newFragment.setListener(new SelectDateListener(this));
                // The picker's result is delivered through a SelectDateListener that receives this
                // activity.
                newFragment.show(this.getSupportFragmentManager(), null);

                break;
            }

            case R.id.ib_Close:
            {
                this.finish();
                break;
            }
        }
    }

    /*
     * 현재의 년,월을 반환합니다.
     */
    public String getTodayYearMonth()
    {
        Date date = new Date();
        // Builds a new formatter on every call, using the default locale and the pattern from R.g.
        // Its output becomes the shown month, so it has to fit the four-digit-year,
        // two-digit-month layout that is parsed elsewhere.
        SimpleDateFormat formatter = new SimpleDateFormat(kr.co.cynenia.fpms.sdk.R.g(""));

        return formatter.format(date);
    }
}
