/*
 * Opens a screen chosen by the clicked view's tag: 0 opens search, 1 opens goal setting and 2
 * opens notices. Any other value does nothing.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityGoalSetting;
import com.syneno.bdr.comm.ui.ActivityNotice;
import com.syneno.bdr.comm.ui.ActivitySearch;

public class MenuItemClickListener implements View.OnClickListener {
	public final ShortcutMenu sheet;

	public MenuItemClickListener(ShortcutMenu sheet) {
		this.sheet = sheet;
	}

	@Override
	public void onClick(View v) {
		// The tag must be an Integer; a missing tag fails when it is unboxed, and a tag of another
		// type fails the cast.
		int type = (Integer) v.getTag();

		if (type == 0) {
			sheet.view.getContext().startActivity(
					new Intent(sheet.view.getContext(), ActivitySearch.class));
		} else if (type == 1) {
			sheet.view.getContext().startActivity(
					new Intent(sheet.view.getContext(), ActivityGoalSetting.class));
		} else if (type == 2) {
			sheet.view.getContext().startActivity(
					new Intent(sheet.view.getContext(), ActivityNotice.class));
		}
	}
}
