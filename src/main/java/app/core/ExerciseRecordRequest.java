/*
 * Loads exercise records for the date range chosen on an ActivityExerciseRecord screen and hands
 * the reply back to that screen. fetch reads the start and end year, month and day from the
 * activity and turns each date into a compact string. It then calls requestRecord on the default
 * service with the account prefix. save passes the reply to the activity for display.
 */
package app.core;

import android.support.asynclayoutinflater.R;

import com.syneno.bdr.comm.ui.ActivityExerciseRecord;

public class ExerciseRecordRequest implements DataSource
{

    public ExerciseRecordRequest(ActivityExerciseRecord exerciserecord)
    {
        activity = exerciserecord;
    }

    @Override
    public BaseApiResponse fetch(String... as)
        throws ApiException
    {
        new ApiFactory();
        ApiContract remoteservice = ApiFactory.getDefaultService();
        String s = PrefStore.getAccountPrefix();
        StringBuilder stringbuilder = new StringBuilder();
        String s1;
        String s2;
        String s3;
        String s4;
        String s5;
        // Dates are built from year, month (0-based) and day
        if(ActivityExerciseRecord.getStartMonth(activity) + 1 < 10)
            s1 = (new StringBuilder()).insert(0, ApiResultParser.decode("")).append(ActivityExerciseRecord.getStartMonth(activity) + 1).toString();
        else
            s1 = String.valueOf(1 + ActivityExerciseRecord.getStartMonth(activity));
        // Months work the same way: index 2 becomes 3 and gets a decoded prefix, while index 10
        // becomes 11 with no prefix. A day below 10, such as 5, is prefixed, and 15 is used as is.
        if(ActivityExerciseRecord.getStartDay(activity) < 10)
            s2 = (new StringBuilder()).insert(0, R.g("")).append(ActivityExerciseRecord.getStartDay(activity)).toString();
        else
            s2 = String.valueOf(ActivityExerciseRecord.getStartDay(activity));
        // The start date is the year, then the month, then the day, joined with no separator.
        s3 = stringbuilder.append(ActivityExerciseRecord.getStartYear(activity)).append(s1).append(s2).toString();
        if(ActivityExerciseRecord.getEndMonth(activity) + 1 < 10)
            s4 = (new StringBuilder()).insert(0, ApiResultParser.decode("")).append(ActivityExerciseRecord.getEndMonth(activity) + 1).toString();
        else
            s4 = String.valueOf(1 + ActivityExerciseRecord.getEndMonth(activity));
        if(ActivityExerciseRecord.getEndDay(activity) < 10)
            s5 = (new StringBuilder()).insert(0, R.g("")).append(ActivityExerciseRecord.getEndDay(activity)).toString();
        else
            s5 = String.valueOf(ActivityExerciseRecord.getEndDay(activity));
        // The end date is built the same way inline. The varargs passed to fetch are not used.
        return remoteservice.requestRecord(s, s3, (new StringBuilder()).append(ActivityExerciseRecord.getEndYear(activity)).append(s4).append(s5).toString());
    }

    @Override
    public void save(BaseApiResponse apiresponse)
    {
        // The reply must be a WzListResult, or the cast throws ClassCastException.
        ActivityExerciseRecord.showRecords(activity, (WzListResult)apiresponse);
    }

    public final ActivityExerciseRecord activity;
}
