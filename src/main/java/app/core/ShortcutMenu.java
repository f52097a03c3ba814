package app.core;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syneno.bdr.R;

/**
 * The shortcut menu of the title bar's right button on the menu screens: search, goal setting and notices
 * (MenuItemClickListener opens the screen by the item's tag).
 */
public class ShortcutMenu implements View.OnClickListener {
	public final View view;

	public ShortcutMenu(View view) {
		this.view = view;
	}

	@Override
	public void onClick(View anchor) {
		Context context = view.getContext();
		LinearLayout list = new LinearLayout(context);
		list.setOrientation(LinearLayout.VERTICAL);
		int[] labels = { R.string.text_search_travel, R.string.title_goal_setting, R.string.title_notice };
		PopupWindow popup = new PopupWindow(list, LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		for (int i = 0; i < labels.length; i++) {
			TextView item = new TextView(context);
			item.setText(labels[i]);
			item.setPadding(32, 24, 32, 24);
			item.setTag(i);
			item.setOnClickListener(new MenuItemClickListener(this));
			list.addView(item);
		}
		popup.showAsDropDown(anchor);
	}
}
