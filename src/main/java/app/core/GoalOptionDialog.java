package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.syneno.bdr.R;

public class GoalOptionDialog extends CommonDialog
{
	private Button deleteButton;
	private Button addButton;
	private Button editButton;
	private View.OnClickListener optionClickListener = new OptionClickListener(this);

	/**
	 * Initializes a new instance of the GoalOptionDialog class.
	 *
	 * @param context
	 * @param callback
	 * @param extras
	 */
	public GoalOptionDialog(Context context, ResultCallback callback, Bundle extras)
	{
		super(context, callback, extras);

		this.getWindow().setSoftInputMode(	
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		this.setButtonsVisible(false);

		View view = View.inflate(this.context, R.layout.dialog_goal_option, null);
		this.setCustomView(view);

		this.setTitle(R.string.title_dialog_goal_option);

		this.initViews();
	}

	/**
	 * Binds the option buttons to the shared click listener.
	 */
	private void initViews()
	{
		deleteButton = (Button)findViewById(R.id.btnOptionDelete);
		addButton = (Button)findViewById(R.id.btnOptionAdd);
		editButton = (Button)findViewById(R.id.btnOptionEdit);

		deleteButton.setOnClickListener(optionClickListener);
		addButton.setOnClickListener(optionClickListener);
		editButton.setOnClickListener(optionClickListener);
	}
}
