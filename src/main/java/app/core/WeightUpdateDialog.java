/*
 * Dialog for entering a weight as a whole number and a tenth, for a date shown between previous
 * and next buttons. The constructor reads the starting values from the extras bundle, sets the
 * layout and then binds views in initViews3, and initViews writes the date label from
 * dateCalendar. The static get and set methods let helper listeners such as ValueSaveTask,
 * DayStepClickListener and ActionClickListener reach the pickers, values, calendar and task. After
 * one of them moves dateCalendar, refreshDate redraws the label.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.utils.RecycleUtils;

import java.util.Calendar;

public class WeightUpdateDialog extends CommonDialog {
    private static final int DEFAULT_WEIGHT = 50;
    private static final int DEFAULT_DECIMAL = 5;
    /**
     * The constructor replaces this with extras.getInt, which gives 0 when the key is absent, so
     * -1 does not survive construction.
     */
    private int weightValue = -1;
    private int decimalValue = -1;
    private Calendar dateCalendar;
    private DataSource valueListener;
    private View.OnClickListener clickListener;
    private ImageButton prevDateButton;
    private ImageButton nextDateButton;
    private TextView dateView;
    private NumberPicker weightPicker;
    private NumberPicker decimalPicker;
    private Calendar todayCalendar;
    private ServiceCallTask pickerState;
    private String dateString;

    public WeightUpdateDialog(Context context, ResultCallback callback, Bundle bundle)
    {
        super(context, callback, bundle);
        // Both listeners are made before any view exists; the click listener is attached to the
        // date buttons at the end of initViews3.
        this.valueListener = new ValueSaveTask(this);
        this.clickListener = new DayStepClickListener(this);
        setNegativeVisible(false);
        // The layout is set before initViews3, whose findViewById lookups need these views.
        setCustomView(View.inflate(this.context, R.layout.dialog_weight_update, null));


        setTitleText(context.getString(R.string.title_dialog_update_weight));

        this.weightValue = this.extras.getInt(RecycleUtils.xorDecode(""));
        this.decimalValue = this.extras.getInt(TravelInfoParser.decodeString(""));

        initViews3();
    }

    public static int getWeightValue(WeightUpdateDialog dialog) { return dialog.weightValue; }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static int setWeightValue(WeightUpdateDialog dialog, int value)
    {
        dialog.weightValue = value;
        return value;
    }

    public static NumberPicker getDecimalPicker(WeightUpdateDialog dialog) { return dialog.decimalPicker; }

    public static int getDecimalValue(WeightUpdateDialog dialog) { return dialog.decimalValue; }

    public static int setDecimalValue(WeightUpdateDialog dialog, int value)
    {
        dialog.decimalValue = value;
        return value;
    }

    public static NumberPicker getWeightPicker(WeightUpdateDialog dialog) { return dialog.weightPicker; }

    public static Calendar getDateCalendar(WeightUpdateDialog dialog) { return dialog.dateCalendar; }

    public static DataSource getValueListener(WeightUpdateDialog dialog) { return dialog.valueListener; }

    public static ServiceCallTask getPickerState(WeightUpdateDialog dialog) { return dialog.pickerState; }

    public static ServiceCallTask setPickerState(WeightUpdateDialog dialog, ServiceCallTask task)
    {
        dialog.pickerState = task;
        return task;
    }

    /**
     * Call this after changing the calendar from getDateCalendar, since the label does not follow
     * the calendar by itself.
     */
    public static void refreshDate(WeightUpdateDialog dialog) {
        dialog.initViews();
    }

    private void initViews3()
    {
        // Both calendars start at the current moment, so the dialog opens on today's date.
        this.dateCalendar = Calendar.getInstance();
        this.todayCalendar = Calendar.getInstance();

        this.weightPicker = (NumberPicker) findViewById(R.id.numberPicker1);
        this.decimalPicker = (NumberPicker) findViewById(R.id.numberPicker2);
        // The whole part runs from 10 to 150 and the tenth from 0 to 9, so the range is 10.0 to
        // 150.9.
        this.weightPicker.setMinValue(10);
        this.weightPicker.setMaxValue(150);
        this.decimalPicker.setMinValue(0);
        this.decimalPicker.setMaxValue(9);
        if (this.weightValue > 0) {
            this.weightPicker.setValue(this.weightValue);
        } else {
            this.weightPicker.setValue(50);
        }
        // This check tests weightValue, not decimalValue. Weight 72 with decimal 3 opens at 72 and
        // 3, while weight 0 opens at 50 and 5 whatever decimal was passed.
        if (this.weightValue > 0) {
            this.decimalPicker.setValue(this.decimalValue);
        } else {
            this.decimalPicker.setValue(5);
        }




        setPositiveListener(new ActionClickListener(this));

        this.dateView = ((TextView)findViewById(R.id.tvDate));
        // initViews needs dateView, so the lookup must come first.
        initViews();

        this.prevDateButton = ((ImageButton)findViewById(R.id.ibtnDatePrev));
        this.nextDateButton = ((ImageButton)findViewById(R.id.ibtnDateNext));
        this.prevDateButton.setOnClickListener(this.clickListener);
        this.nextDateButton.setOnClickListener(this.clickListener);
    }

    private void initViews() {
        StringBuilder builder = new StringBuilder();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from 0, hence
        // the +1.
        int i = this.dateCalendar.get(1);
        int j = this.dateCalendar.get(2) + 1;
        int k = this.dateCalendar.get(5);
        // dateString is the year, month and day run together, with a month or day below 10 given
        // the decoded prefix. The label in the next step uses the same parts with decoded text
        // between them.
        this.dateString = ("" + i + (j < 10 ? new StringBuilder().insert(0, RecycleUtils.xorDecode("")).append(j).toString() : Integer.valueOf(j)) + (k < 10 ? new StringBuilder().insert(0, TravelInfoParser.decodeString("")).append(k).toString() : Integer.valueOf(k)));
        this.dateView.setText(builder.append(i).append(RecycleUtils.xorDecode("")).append(j < 10 ? new StringBuilder().insert(0, TravelInfoParser.decodeString("")).append(j).toString() : Integer.valueOf(j)).append(RecycleUtils.xorDecode("")).append(k < 10 ? new StringBuilder().insert(0, TravelInfoParser.decodeString("")).append(k).toString() : Integer.valueOf(k)).toString());
    }
}
