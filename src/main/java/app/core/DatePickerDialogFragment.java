/*
 * Dialog fragment for choosing a year and month through DateSpinnerDialog. newInstance stores
 * year, month and optional minimum and maximum epoch-millisecond bounds in the arguments bundle.
 * onCreateDialog reads them back, checks them against the current time shifted by the year and
 * month values, and applies the bounds that are not -1. setListener must be called before the
 * dialog is created, since the listener is passed to the dialog then.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.facebook.login.R;

import java.util.Calendar;

public class DatePickerDialogFragment extends DialogFragment {

	/**
	 * -1 marks an absent minimum or maximum date.
	 */
	public static final int UNSET = -1;

	private static final String KEY_YEARS = MonthYearPicker.unscramble("");
	private static final String KEY_MONTHS = R.g("");
	private static final String KEY_MIN_DATE = MonthYearPicker.unscramble("");
	private static final String KEY_MAX_DATE = R.g("");

	private DateChangeListener listener;

	/**
	 * Builds a Calendar for now plus years years and months months, then throws when that moment
	 * is earlier than minMilis. With the -1 default it never throws, because current-time millis
	 * are positive.
	 */
	private void validateMinDate(int years, int months, long minMilis) {
		Calendar minCal = Calendar.getInstance();
		minCal.add(Calendar.YEAR, years);
		minCal.add(Calendar.MONTH, months);
		if(minCal.getTimeInMillis() < minMilis) {
			throw new IllegalArgumentException(MonthYearPicker.unscramble(""));
		}
	}

	/**
	 * Same shifted calendar as validateMinDate, compared against maxMilis. It also cannot throw
	 * when maxMilis is -1.
	 */
	private void validateMaxDate(int years, int months, long maxMilis) {
		Calendar maxCal = Calendar.getInstance();
		maxCal.add(Calendar.YEAR, years);
		maxCal.add(Calendar.MONTH, months);
		if(maxCal.getTimeInMillis() < maxMilis) {
			throw new IllegalArgumentException(R.g(""));
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// getArguments must be non-null, so the fragment has to come from newInstance. The keys
		// are built by the same calls and in the same order as in newInstance, so each value is
		// read from the key it was written under.
		Bundle bundle = getArguments();
		int years = bundle.getInt(MonthYearPicker.unscramble(""));
		int months = bundle.getInt(R.g(""));
		long minDate = bundle.getLong(MonthYearPicker.unscramble(""));
		long maxDate = bundle.getLong(R.g(""));
		// Validation runs before the dialog is built, so an IllegalArgumentException stops dialog
		// creation altogether.
		validateMinDate(years, months, minDate);
		validateMaxDate(years, months, maxDate);

		// listener is passed as it is now; setting it after this point does not reach the dialog.
		Dialog dialog = new DateSpinnerDialog(this.getActivity(), listener, years, months);
		// Bounds equal to -1 are skipped, so the dialog keeps its own default range on that side.
		if(minDate != -1L) {
			((DateSpinnerDialog)dialog).setDateMillis(minDate);
		}

		if(maxDate != -1L) {
			((DateSpinnerDialog)dialog).setMillis(maxDate);
		}

		return dialog;
	}

	public void setListener(DateChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * The parameters come in month-then-year order but are stored year first; callers must pass
	 * them in that order.
	 */
	public static DatePickerDialogFragment newInstance(int month, int year, long minDate, long maxDate) {
		DatePickerDialogFragment dialog = new DatePickerDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(MonthYearPicker.unscramble(""), year);
		bundle.putInt(R.g(""), month);
		bundle.putLong(MonthYearPicker.unscramble(""), minDate);
		bundle.putLong(R.g(""), maxDate);
		dialog.setArguments(bundle);
		return dialog;
	}

	/**
	 * Creates the dialog with no minimum or maximum bound.
	 */
	public static DatePickerDialogFragment newInstance(int month, int year) {
		return newInstance(month, year, -1L, -1L);
	}
}
