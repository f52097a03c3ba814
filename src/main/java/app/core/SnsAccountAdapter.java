package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivitySns;

import java.util.List;

public class SnsAccountAdapter extends ArrayAdapter<AuthRequest> {
	public final ActivitySns activity;
	public final List items;
	public final AuthRequest[] result;

	public SnsAccountAdapter(ActivitySns activity, Context context, int resource, int itemViewResourceId,
			AuthRequest[] ar, AuthRequest[] result, List items) {
		super(context, resource, itemViewResourceId, ar);
		this.activity = activity;
		this.result = result;
		this.items = items;
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setText(result[position].type);

        textView.setTextColor(Color.BLACK);
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER);
        if (position == items.size()-1) {
            textView.setBackgroundResource(R.drawable.kakao_cancel_button_background);
        }
        else {
        	textView.setBackgroundResource(R.drawable.kakao_account_button_background);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(result[position].code, 0, 0, 0);

        final float scale = this.activity.getResources().getDisplayMetrics().density;
        int padding = (int) (5.0f * scale + 0.5f);
        
        textView.setCompoundDrawablePadding(padding);

        return view;
    }
}
