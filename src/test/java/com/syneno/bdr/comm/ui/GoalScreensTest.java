package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.ScrollDisabledPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.core.BaseCommonDialog;
import app.core.ExerciseRecordRequest;
import app.core.GoalDataLoader;
import app.core.GoalListCallback;
import app.core.ItemStore;
import app.core.RecordList;
import app.core.StringRecord;
import app.core.FinishedGoalCourse;
import app.core.ExerciseRecordItem;
import app.core.TargetWeightDialogListener;
import app.core.WzListResult;

/** The goal and exercise record screens, each reached as the user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class GoalScreensTest {

	private static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks a date in the date picker that the last click opened. */
	private static void pickDate(int year, int month, int day) {
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void goalOverviewShowsTheLoadedGoalsInTwoFixedTabs() {
		ActivityRecord record = Robolectric.buildActivity(ActivityRecord.class).setup().get();
		record.findViewById(R.id.btnGoalSetting).performClick();
		ActivityGoal goal = next(record, ActivityGoal.class);
		idle();

		ScrollDisabledPager pager = (ScrollDisabledPager) goal.findViewById(R.id.vpGoal);
		assertEquals(2, pager.getAdapter().getCount());
		assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));

		ItemStore store = new ItemStore();
		store.setCity("1");
		store.setName("3");
		store.setPhone("10");
		store.setRegion("2.0");
		store.setType("5.0");
		store.setStatus("4");
		store.setCode("9");
		store.addItem(new StringRecord("", "7", "", "100 km", "2026.01.01 ~ 2026.12.31"));
		new GoalDataLoader(goal).save(store);

		ListView goals = (ListView) goal.findViewById(R.id.lvGoal);
		assertEquals(1, goals.getAdapter().getCount());
		assertEquals("4", ((TextView) goal.findViewById(R.id.tvCompleteNum)).getText().toString());
	}

	@Test
	public void goalSettingOpensTheChosenGoalAndFinishedGoalsAreListed() {
		ActivityGoal goal = Robolectric.buildActivity(ActivityGoal.class).setup().get();
		idle();
		goal.findViewById(R.id.ibtnGoalSetting).performClick();
		ActivityGoalSetting setting = next(goal, ActivityGoalSetting.class);
		setting.findViewById(R.id.rlGoalDistanceBtn).performClick();
		assertEquals(ActivityDistanceGoalSetting.class.getName(),
				shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

		ActivityFinishedGoalSetting finished = Robolectric.buildActivity(ActivityFinishedGoalSetting.class).setup().get();
		RecordList list = new RecordList();
		FinishedGoalCourse course = new FinishedGoalCourse();
		course.setNickname("Seoul ring");
		course.setPhone("");
		list.addItem(course);
		new GoalListCallback(finished).save(list);
		ListView view = (ListView) finished.findViewById(R.id.lvFinishedGoal);
		assertEquals(1, view.getAdapter().getCount());
	}

	@Test
	public void distanceGoalIsCheckedAsTyped() {
		ActivityGoalSetting menu = Robolectric.buildActivity(ActivityGoalSetting.class).setup().get();
		menu.findViewById(R.id.rlGoalDistanceBtn).performClick();
		ActivityDistanceGoalSetting setting = next(menu, ActivityDistanceGoalSetting.class);
		setting.findViewById(R.id.llGoalDistanceBtn).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText input = (EditText) dialog.findViewById(R.id.etDistance);

		dialog.findViewById(R.id.btnPositive).performClick();   // nothing typed: refused
		assertTrue(dialog.isShowing());
		assertEquals("", ((TextView) setting.findViewById(R.id.tvDistance)).getText().toString());

		input.setText("42");
		dialog.findViewById(R.id.btnPositive).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("42", ((TextView) setting.findViewById(R.id.tvDistance)).getText().toString());

		setting.findViewById(R.id.llEndDateBtn).performClick();
		pickDate(2001, 0, 1);                                    // a past date: refused
		assertEquals(setting.getString(R.string.msg_goal_date_select_error), ShadowToast.getTextOfLatestToast());
		assertNull(ActivityDistanceGoalSetting.getDateText(setting));
		setting.findViewById(R.id.llEndDateBtn).performClick();
		pickDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 2, 9);
		assertEquals((Calendar.getInstance().get(Calendar.YEAR) + 1) + "39", ActivityDistanceGoalSetting.getDateText(setting));  // the zero padding is a hidden string

		setting.findViewById(R.id.btnGoalSettingComplete).performClick();  // no exercise type chosen yet
		assertEquals(setting.getString(R.string.text_goal_select_exercise_type), ShadowToast.getTextOfLatestToast());
		setting.findViewById(R.id.llExerciseTypeBtn).performClick();
		Dialog types = ShadowDialog.getLatestDialog();
		ListView list = (ListView) types.findViewById(R.id.lvExerciseList);
		idle();
		assertEquals(4, list.getChildCount());
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertFalse(types.isShowing());
		assertEquals(setting.getString(R.string.text_trecking_cycle),
				((TextView) setting.findViewById(R.id.tvExerciseType)).getText().toString());
	}

	@Test
	public void weightGoalEndBeforeStartIsRefused() {
		ActivityGoalSetting menu = Robolectric.buildActivity(ActivityGoalSetting.class).setup().get();
		menu.findViewById(R.id.rlGoalWeightBtn).performClick();
		ActivityWeightGoalSetting setting = next(menu, ActivityWeightGoalSetting.class);
		setting.findViewById(R.id.btnGoalSettingComplete).performClick();
		assertEquals(setting.getString(R.string.msg_goal_weight_target_weight), ShadowToast.getTextOfLatestToast());

		setting.findViewById(R.id.llGoalWeightBtn).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		assertEquals(50, ((NumberPicker) picker.findViewById(R.id.numberPicker1)).getValue());
		Bundle picked = new Bundle();
		picked.putInt("", 62);
		new TargetWeightDialogListener(setting).onResult(true, (BaseCommonDialog) picker, picked);
		assertFalse(picker.isShowing());

		int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
		setting.findViewById(R.id.llStartDateBtn).performClick();
		pickDate(year, 5, 10);
		setting.findViewById(R.id.llEndDateBtn).performClick();
		pickDate(year, 3, 1);                                    // ends before it starts: refused
		setting.findViewById(R.id.btnGoalSettingComplete).performClick();
		assertEquals(setting.getString(R.string.msg_goal_finish_date_error), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exerciseRecordsOfThePickedPeriodAreListed() {
		ActivityRecord record = Robolectric.buildActivity(ActivityRecord.class).setup().get();
		record.findViewById(R.id.btnTotalRecord).performClick();
		ActivityExerciseRecord records = next(record, ActivityExerciseRecord.class);

		records.findViewById(R.id.llStartDateBtn).performClick();
		pickDate(2025, 1, 3);
		assertEquals(2025, ActivityExerciseRecord.getStartYear(records));
		assertEquals(1, ActivityExerciseRecord.getStartMonth(records));
		assertEquals("202523", ((TextView) records.findViewById(R.id.tvStartDate)).getText().toString());  // separators and padding are hidden strings

		WzListResult reply = new WzListResult();
		reply.addItem(new ExerciseRecordItem());
		new ExerciseRecordRequest(records).save(reply);
		assertEquals(1, ((ListView) records.findViewById(R.id.lvExerciseRecord)).getAdapter().getCount());
	}
}
