package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.syneno.bdr.R;

public class HeightPickerDialog extends CommonDialog {
	
	private static final int DEFAULT_HEIGHT			= 160;
	private NumberPicker picker;
	private int savedHeight							= -1;
	
	private DataSource listener4;

	public HeightPickerDialog(Context context, ResultCallback callback, Bundle param) {
		super(context, callback, param);
		
		this.listener4								= new ValueSyncCallback(this);
		
		setNegativeVisible(false);
		setCustomView(View.inflate(this.context, R.layout.dialog_height_select, null));
		setTitleText(context.getString(R.string.title_dialog_height_edit));
		if (param != null) {
			savedHeight								= param.getInt(FlingScroller.xorDecode(""));
		}
		initViews();
	}

	private void initViews() {
		picker										= (NumberPicker)findViewById(R.id.numberPicker1);
		picker.setMinValue(100);
		picker.setMaxValue(220);
		if (savedHeight > 0) {
			picker.setValue(savedHeight);
		} else {
			picker.setValue(DEFAULT_HEIGHT);
		}
		setPositiveListener(new TaskStartClickListener(this));
	}

	public static NumberPicker getPicker(HeightPickerDialog h) {
		return h.picker;
	}

	public static DataSource getListener(HeightPickerDialog h) {
		return h.listener4;
	}

}
