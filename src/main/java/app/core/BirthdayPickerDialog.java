package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.syneno.bdr.R;

import java.util.Calendar;

/**
 * Dialog for selecting a birthday with year, month and day pickers.
 */
public class BirthdayPickerDialog extends CommonDialog
{
    /** The number picker for year. */
    private NumberPicker yearPicker;
    
    /** The number picker for month. */
    private NumberPicker monthPicker;
    
    /** The number picker for day. */
    private NumberPicker dayPicker;
    
    /** The birth year. */
    private int savedYear = -1;
    
    /** The birth month. */
    private int savedMonth = -1;
    
    /** The birth day. */
    private int savedDay = -1;
    
    /** The default value to be set as default. */
    private static final int DEFAULT_YEAR = 1990;
    
    /** The default value to be set as default. */
    private static final int DEFAULT_MONTH = 6;
    
    /** The default value to be set as default. */
    private static final int DEFAULT_DAY = 15;
    
    /**
     * Ctor.
     * 
     * @param context The task context.
     * @param listener The caller listener.
     * @param defaultSelect The extras holding the initially selected date.
     */
    public BirthdayPickerDialog(Context context, ResultCallback listener, Bundle defaultSelect)
    {
        super(context, listener, defaultSelect);

        setNegativeVisible(false);

        setCustomView(View.inflate(this.context, R.layout.dialog_birthday_select, null));
        setTitleText(context.getString(R.string.title_dialog_birthday_select));
        
        savedYear = extras.getInt(com.facebook.places.R.g(""));
        savedMonth = extras.getInt(TextDecoder.decode(""));
        savedDay = extras.getInt(com.facebook.places.R.g(""));
        
        initViews();
    }
    
    private void initViews()
    {
        yearPicker = (NumberPicker) findViewById(R.id.numberPicker1);
        monthPicker = (NumberPicker) findViewById(R.id.numberPicker2);
        dayPicker = (NumberPicker) findViewById(R.id.numberPicker3);
        
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        
        yearPicker.setMinValue(currentYear - 100);
        yearPicker.setMaxValue(currentYear);
        
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(30);
        
        yearPicker.setOnValueChangedListener(new PickerValueListener(this));
        
        monthPicker.setOnValueChangedListener(new DayValueChangeListener(this));
        
        if (savedYear > 0)
        {
            yearPicker.setValue(savedYear);
        }
        else
        {
            yearPicker.setValue(DEFAULT_YEAR);
        }
        
        if (savedMonth > 0)
        {
            monthPicker.setValue(savedMonth);
        }
        else
        {
            monthPicker.setValue(DEFAULT_MONTH);
        }
        
        if (savedDay > 0)
        {
            dayPicker.setValue(savedDay);
        }
        else
        {
            dayPicker.setValue(DEFAULT_DAY);
        }
        
        setPositiveListener(new BirthdayConfirmListener(this));
    }
    
    public static NumberPicker getMonthPicker(BirthdayPickerDialog instance)
    {
        return instance.monthPicker;
    }
    
    public static NumberPicker getDayPicker(BirthdayPickerDialog instance)
    {
        return instance.dayPicker;
    }
    
    public static NumberPicker getYearPicker(BirthdayPickerDialog instance)
    {
        return instance.yearPicker;
    }
    
}
