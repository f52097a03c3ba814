/*
 * Dialog with two number pickers for a weight goal, one for the integer part and one for the
 * decimal digit. The constructor inflates the custom layout and reads the initial values from the
 * extras. initViews then sets the ranges and values and attaches ThresholdClickListener to the
 * positive button. The static getters let that listener read the pickers and the context.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.syneno.bdr.R;

/**
 * 체중 목표 설정 다이얼로그
 */
public class WeightGoalDialog extends CommonDialog {

    private Context mContext;

    private NumberPicker numberPickerInteger;

    private NumberPicker numberPickerDecimal;

    /**
     * -1 means no value yet; any value of 0 or less later falls back to a default.
     */
    private int valInteger = -1;

    private int valDecimal = -1;

    private static final int DEFAULT_WEIGHT = 50;
    
    private static final int DEFAULT_DECIMAL = 5;

    public WeightGoalDialog(final Context context, final ResultCallback listener, final Bundle extras) {
        super(context, listener, extras);
        mContext = context;

        // Only the positive button is offered.
        setNegativeVisible(false);

        View view = View.inflate(this.context, R.layout.dialog_goal_weight_select, null);
        setCustomView(view);

        String title = context.getString(R.string.title_dialog_goal_weight_select);
        setTitleText(title);

        // 정수값, 실수값 얻어오기
        valInteger = this.extras.getInt(ApiException.unscramble("")); //$NON-NLS-1$
        // Bundle.getInt returns 0 for a missing key, which initViews treats as unset.
        valDecimal = this.extras.getInt(PreferenceKeys.unscramble("")); //$NON-NLS-1$
        
        // Runs after setCustomView because it looks up the pickers by id in the inflated layout.
        initViews();
    }

    /**
     * Initialize views
     */
    private void initViews() {
        numberPickerInteger = (NumberPicker) findViewById(R.id.numberPicker1);
        numberPickerDecimal = (NumberPicker) findViewById(R.id.numberPicker2);
        
        // The integer picker allows 10 to 150; the decimal picker allows one digit, 0 to 9.
        numberPickerInteger.setMinValue(10);
        numberPickerInteger.setMaxValue(150);

        numberPickerDecimal.setMinValue(0);
        numberPickerDecimal.setMaxValue(9);
        
        // Only positive values are used; 0 or less shows DEFAULT_WEIGHT, 50.
        if (valInteger > 0) {
            numberPickerInteger.setValue(valInteger);
        } else {
            numberPickerInteger.setValue(DEFAULT_WEIGHT);
        }
        
        // A stored decimal of 0 also counts as unset, so it reopens as DEFAULT_DECIMAL, 5.
        if (valDecimal > 0) {
            numberPickerDecimal.setValue(valDecimal);
        } else {
            numberPickerDecimal.setValue(DEFAULT_DECIMAL);
        }
        
        // Reading the pickers when the positive button is clicked is left to
        // ThresholdClickListener.
        setPositiveListener(new ThresholdClickListener(this));        
    }

    public static NumberPicker getDecimalPicker(WeightGoalDialog dialog) {
        return dialog.numberPickerDecimal;
    }

    public static Context getDialogContext(WeightGoalDialog dialog) {
        return dialog.mContext;
    }

    public static NumberPicker getIntegerPicker(WeightGoalDialog dialog) {
        return dialog.numberPickerInteger;
    }

}
