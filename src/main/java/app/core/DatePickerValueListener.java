/*
 * Applies a change from either the month or the year picker to a scratch copy of the selected
 * date. It then stores the resulting year and month as the new selection, refreshes the pickers
 * and notifies the owner's callback.
 */
package app.core;

import android.widget.NumberPicker;

import java.util.Calendar;

/** 선택된 날자 변경시 콜벡 */
public class DatePickerValueListener implements NumberPicker.OnValueChangeListener {
	public final MonthYearPicker owner;

	public DatePickerValueListener(MonthYearPicker owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onValueChange(
			NumberPicker picker,
			int oldVal,
			int newVal) {
		// Working on a copy means the selected date is replaced only through selectMonthYear, once
		// the new year and month are known.
		MonthYearPicker.getScratchCalendar(owner).setTimeInMillis(MonthYearPicker.getSelectedDate(owner).getTimeInMillis());
		if (picker == MonthYearPicker.getMonthPicker(owner)) {
			if (oldVal == 11 && newVal == 0) {
				// 12월에서 1월로 변경하는 경우, 연도가 증가함
				MonthYearPicker.getScratchCalendar(owner).add(Calendar.MONTH, 1);
			} else if (oldVal == 0 && newVal == 11) {
				// 1월에서 12월로 변경하는 경우, 연도가 감소함
				MonthYearPicker.getScratchCalendar(owner).add(Calendar.MONTH, -1);
			} else {
				// For example, moving from March (2) to June (5) adds 5 - 2 = 3 months and keeps
				// the year.
				MonthYearPicker.getScratchCalendar(owner).add(Calendar.MONTH, newVal - oldVal);
			}
		} else if (picker == MonthYearPicker.getYearPicker(owner)) {
			MonthYearPicker.getScratchCalendar(owner).set(Calendar.YEAR, newVal);
		} else {
			// Only the owner's own month and year pickers may be attached to this listener.
			throw new IllegalArgumentException();
		}

		// 새로 선택된 날자 설정하기
		MonthYearPicker.selectMonthYear(
				owner,
				MonthYearPicker.getScratchCalendar(owner).get(Calendar.YEAR),
				MonthYearPicker.getScratchCalendar(owner).get(Calendar.MONTH));

		// picker 갱신
		MonthYearPicker.refresh(owner);

		// 리스너에게 알림
		MonthYearPicker.notifyCallback(owner);
	}
}
