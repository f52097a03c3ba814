/*
 * AlertDialog that wraps a MonthYearPicker for choosing a year and a month. The constructor
 * inflates the picker layout and routes both OK and Cancel to this class's onClick. OK reports the
 * picker's current year and month to the DateChangeListener. The selection survives instance-state
 * save and restore under two decoded keys, and the two setters bound the picker's range.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

public class DateSpinnerDialog extends AlertDialog implements DialogInterface.OnClickListener, IntCallback {
	private static final String KEY_MONTH = RouteResponseParser.unscrambleText("");
	private static final String KEY_YEAR = ResponseToWebview.xorDecode("");
	private DateChangeListener listener;
	private MonthYearPicker picker;

	/**
	 * pYear and pMonth become the picker's initial selection, and this dialog is passed to the
	 * picker as its callback.
	 */
	public DateSpinnerDialog(Context context, int theme, DateChangeListener listener, int pYear, int pMonth) {
		super(context, theme);
		
		this.listener = listener;
		
		Context localContext = getContext();
		LayoutInflater localLayoutInflater = LayoutInflater.from(localContext);
		View localView = localLayoutInflater.inflate(R.layout.custom_datepicker_simple, null);
		setView(localView);
		setButton(DialogInterface.BUTTON_POSITIVE, localContext.getString(android.R.string.ok), this);
		setButton(DialogInterface.BUTTON_NEGATIVE, localContext.getString(android.R.string.cancel), this);
		this.picker = new MonthYearPicker(localView);
		this.picker.setSelection(pYear, pMonth, this);
	}
	
	public DateSpinnerDialog(Context paramContext, DateChangeListener paramDateChangeListener, int paramInt1, int paramInt2) {
		// Theme 0 lets AlertDialog fall back to its default dialog theme.
		this(paramContext, 0, paramDateChangeListener, paramInt1, paramInt2);
	}
	
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// A null listener is tolerated, in which case OK just closes the dialog.
		if (paramInt == DialogInterface.BUTTON_POSITIVE) {
			DateChangeListener localOnDataSetListener = this.listener;
			if (localOnDataSetListener != null) {
				localOnDataSetListener.onDateChanged(this.picker.getYear(), this.picker.getMonth());
			}
			return;
		}
		if (paramInt == DialogInterface.BUTTON_NEGATIVE) {
			cancel();
		}
	}
	
	public void onDateChanged(int paramInt1, int paramInt2){}
	
	/**
	 * Reapplies the saved year and month; if a key is missing, Bundle.getInt yields 0.
	 */
	public void onRestoreInstanceState(Bundle paramBundle) {
		super.onRestoreInstanceState(paramBundle);
		int i = paramBundle.getInt(KEY_YEAR);
		int j = paramBundle.getInt(KEY_MONTH);
		this.picker.setSelection(i, j, this);
	}
	
	public Bundle onSaveInstanceState() {
		Bundle localBundle = super.onSaveInstanceState();
		localBundle.putInt(KEY_YEAR, this.picker.getYear());
		localBundle.putInt(KEY_MONTH, this.picker.getMonth());
		return localBundle;
	}
	
	/**
	 * Forwards the value as the picker's minimum date.
	 */
	public void setDateMillis(long paramLong) {
		this.picker.setMinDateMillis(paramLong);
	}
	
	/**
	 * Forwards the value as the picker's maximum date.
	 */
	public void setMillis(long paramLong) {
		this.picker.setMaxDateMillis(paramLong);
	}
}
