/*
 * Item click handler for the date selection screen. It reads the clicked view's tag and logs it
 * together with the activity's current year-month, initial date and selected date. It then returns
 * the selected date and the tag as extras in a result Intent and finishes the activity.
 */
package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.versionedparcelable.R;

import com.syneno.bdr.comm.ui.fpms.FPMSWebActivity;
import com.syneno.bdr.comm.ui.fpms.utils.SelectDateActivity;
import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

public class SelectDateItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectDateActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tag is cast to String, so every item view in this list needs a String tag or null;
        // any other type throws ClassCastException here.
        String tag = (String) view.getTag();
        AppLogger.warn(R.g("") + tag);
        AppLogger.warn(ResponseToWebview.xorDecode("") + SelectDateActivity.getCurrentYearMonth(SelectDateActivity.getActivity(activity)));
        AppLogger.warn(R.g("") + SelectDateActivity.getInitialDate(
                SelectDateActivity.getActivity(activity)));
        AppLogger.warn(ResponseToWebview.xorDecode("") + SelectDateActivity.getSelectedDate(SelectDateActivity.getActivity(activity)));
        Intent intent = new Intent();
        intent.putExtra(R.g(""), SelectDateActivity.getSelectedDate(SelectDateActivity.getActivity(activity)));
        intent.putExtra(ResponseToWebview.xorDecode(""), tag);
        // The result code sent back is FPMSWebActivity.requestCode rather than a standard Activity
        // result constant.
        activity.setResult(FPMSWebActivity.requestCode, intent);
        SelectDateActivity.getActivity(activity).finish();
    }

    public SelectDateItemClickListener(SelectDateActivity activity) {
        this.activity = activity;
    }
}
