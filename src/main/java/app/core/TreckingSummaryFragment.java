package app.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.utils.RecycleUtils;

/**
 * Shows one tracking statistic in a small panel. Four categories share their index in every array:
 * 0 time, 1 calorie, 2 distance, 3 speed. onCreate reads the starting icon and title from the
 * arguments, and onCreateView picks the cached value that matches the title. onProgress caches
 * text per category and, once the views exist, redraws the panel for that category.
 */
public class TreckingSummaryFragment extends Fragment implements TrackingSummaryListener {
	private ImageView statusIcon;
	private TextView statusContents;
	private TextView statusLabel;

	public static TreckingSummaryFragment newInstance() {
		return new TreckingSummaryFragment();
	}

	/**
	 * Entries line up with the category index that onProgress receives, and so must labelResIds
	 * and statusValues.
	 */
	public int[] iconResIds = {
			R.drawable.ico_watch_red,
			R.drawable.ico_calory_red,
			R.drawable.ico_distance_red,
			R.drawable.ico_speed_red };
	public int[] labelResIds = {
			R.string.text_trecking_summary_time,
			R.string.text_trecking_summary_calorie,
			R.string.text_trecking_summary_distance,
			R.string.text_trecking_summary_velocity };
	private int iconRes;
	private int titleRes;
	/**
	 * One cached text per category, shown until onProgress supplies a newer value.
	 */
	private String[] statusValues = {
			FlingScroller.xorDecode(""),
			RecycleUtils.gawkDecode(""),
			FlingScroller.xorDecode(""),
			RecycleUtils.gawkDecode("") };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment needs arguments; without them getArguments returns null and the reads below
		// throw.
		Bundle arguments = getArguments();
		iconRes = arguments.getInt(RecycleUtils.gawkDecode(""));
		titleRes = arguments.getInt(FlingScroller.xorDecode(""));
	}

	@Override
	public void onProgress(String text, int category) {
		// The value is cached even before the views exist, so a view created later shows it; a
		// category outside 0 to 3 throws here.
		statusValues[category] = text;
		if (null != statusContents && null != statusLabel && null != statusIcon) {
			if (category == 2) {
				// Distance text that passes this check is parsed as a number and multiplied by
				// 1000 before formatting. For example, 1.25 becomes 1250, then gets a suffix
				// appended.
				if (!FlingScroller.xorDecode("").equalsIgnoreCase(text) && text.contains(RecycleUtils.gawkDecode(""))) {
					// Float.parseFloat throws NumberFormatException if the text is not numeric.
					float meters = Float.parseFloat(text.toString());
					int distance_int = (int)(meters * 1000);
					statusContents.setText(new StringBuilder()
						.insert(0, InputUtils.formatNumber(String.valueOf(distance_int)))
						.append(FlingScroller.xorDecode("")).toString());
				} else {
					statusContents.setText(statusValues[category]);
				}
			} else {
				statusContents.setText(statusValues[category]);
			}
			statusLabel.setText(labelResIds[category]);
			statusIcon.setImageResource(iconResIds[category]);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		RelativeLayout rootView = (RelativeLayout) View.inflate(getActivity(),
				R.layout.fragment_trecking_summary, null);
		statusIcon = (ImageView) rootView.findViewById(R.id.ivStatusIcon);
		statusLabel = (TextView) rootView.findViewById(R.id.tvStatusIcon);
		statusContents = (TextView) rootView.findViewById(R.id.tvStatusContents);
		statusIcon.setImageResource(iconRes);
		statusLabel.setText(titleRes);

		// A title outside these four leaves the content text as the layout sets it.
		switch (titleRes) {
		case R.string.text_trecking_summary_calorie:
			statusContents.setText(statusValues[1]);
			break;
		case R.string.text_trecking_summary_distance:
			statusContents.setText(statusValues[2]);
			break;
		case R.string.text_trecking_summary_velocity:
			statusContents.setText(statusValues[3]);
			break;
		case R.string.text_trecking_summary_time:
			statusContents.setText(statusValues[0]);
			break;
		}

		return rootView;
	}
}
