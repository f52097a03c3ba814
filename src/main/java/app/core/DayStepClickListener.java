package app.core;

import android.view.View;

import com.syneno.bdr.R;

import java.util.Calendar;

public class DayStepClickListener implements android.view.View.OnClickListener
{
    public final WeightUpdateDialog owner;

    @Override
    public void onClick(View view)
    {
        switch(view.getId()) {
            case R.id.ibtnDateNext:
                WeightUpdateDialog.getDateCalendar(owner).add(Calendar.DAY_OF_YEAR, 1);
                break;
            case R.id.ibtnDatePrev:
                WeightUpdateDialog.getDateCalendar(owner).add(Calendar.DAY_OF_YEAR, -1);
                break;
        }
        WeightUpdateDialog.refreshDate(owner);
    }

    public DayStepClickListener (WeightUpdateDialog owner){
        super();
        this.owner = owner;
    }
}
