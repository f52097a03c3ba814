package app.core;

import android.view.View;

import com.syneno.bdr.comm.ui.view.CourseInfoItem;

public class CourseInfoClickListener implements View.OnClickListener
{
	public final CourseInfoItem item;

	public CourseInfoClickListener(CourseInfoItem item)
	{
		this.item = item;
	}

	@Override
	public void onClick(View view)
	{
		CourseInfoItem.handleClick(item);
	}
}
