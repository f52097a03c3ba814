package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.FormItem;
import app.core.RouteData;
import app.core.VisitedTrackingTask;

@RunWith(RobolectricTestRunner.class)
public class ActivityTreckingVisitedTest {

	@Test
	public void visitedPlacesOfThePickedPeriodAreAskedForAndListed() throws Exception {
		ActivityRecord record = Robolectric.buildActivity(ActivityRecord.class).setup().get();
		record.findViewById(R.id.llDulSearch).performClick();
		ActivityTreckingVisited visited = Robolectric.buildActivity(ActivityTreckingVisited.class,
				shadowOf(record).getNextStartedActivity()).setup().get();

		visited.findViewById(R.id.tvVisitedStartDate).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(2025, 1, 3);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("202523", ((TextView) visited.findViewById(R.id.tvVisitedStartDate)).getText().toString());
		assertEquals(1, ActivityTreckingVisited.getStartMonth(visited));

		// the request of the period goes out through the app's client; the hidden server address fails it
		int before = ActivityLoginTest.awaitErrorDialogs(0);
		visited.findViewById(R.id.btnVisitedSearch).performClick();
		assertEquals(before + 1, ActivityLoginTest.awaitErrorDialogs(before + 1));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// an answer of the server is listed (its rows are not drawn here: VisitedListAdapter asks for the
		// inflater under a hidden ("") service name and gets null)
		RouteData answer = new RouteData();
		answer.addPoint(new FormItem("", "250203", "Han river", "", "12", "", "1500"));
		new VisitedTrackingTask(visited).save(answer);
		assertEquals(1, ((ListView) visited.findViewById(R.id.lvVisited)).getAdapter().getCount());
	}
}
