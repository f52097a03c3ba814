/*
 * Shows the two gender labels in a list with no dialog buttons and the soft keyboard hidden. A
 * click on a row goes to GroupItemClickListener, and the row matching a gender code in the extras
 * is checked in advance.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.syneno.bdr.R;

public class GenderSelectDialog extends CommonDialog {
	/**
	 * Index 0 is male and index 1 is female; these indices must match the rows that initViews
	 * checks.
	 */
	public static int[] genderLabels = {
			R.string.text_male,
			R.string.text_female
	};
	
	private ListView genderList;
	private GenderAdapter genderAdapter;

	public GenderSelectDialog(Context context, ResultCallback callback, Bundle extras) {
		super(context, callback, extras);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		setButtonsVisible(false);
		
		View inflatedView = View.inflate(this.context, R.layout.dialog_gender_select, null);
		setCustomView(inflatedView);
		setTitle(R.string.title_dialog_gender_select);
		initViews();
	}

	private void initViews() {
		genderList = (ListView) findViewById(R.id.lvGenderList);
		genderAdapter = new GenderAdapter(this, context);
		genderList.setAdapter(genderAdapter);
		genderList.setOnItemClickListener(itemClickListener);

		if (null != extras) {
			// -1 stands for no stored gender. A code of 1 checks row 0 (male), and any other
			// non-negative code checks row 1, so both 0 and 2 select female.
			int defaultGender = extras.getInt(com.facebook.share.R.g(""), -1);
			if (defaultGender > -1) {
				if (defaultGender == 1) { // male
					genderList.setItemChecked(0, true);
				} else {
					genderList.setItemChecked(1, true);
				}
			}
		}
	}

	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initViews attaches it.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new GroupItemClickListener(this);
}
