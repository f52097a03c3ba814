/*
 * Shows a goal's summary numbers, three seek bars and a filterable record list. onCreateView binds
 * the views and gives the adapter the items list. onAction then receives an ItemStore, fills the
 * texts and bars from its string fields, and refills the list for the checked radio button. Later
 * radio changes reach the same filter step through applyFilter. onAction writes to the bound
 * views, so it relies on onCreateView having run first.
 */
package app.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syneno.bdr.R;

import java.util.ArrayList;

public final class GoalRecordFragment extends Fragment implements ActionListener {
    private GoalRecordAdapter adapter;
    private ArrayList<StringRecord> items;
    private SeekBar calorieSeekBar;
    private SeekBar completeSeekBar;
    private SeekBar distanceSeekBar;
    private ItemStore itemStore;
    private ListView listView;
    private RadioGroup goalRadioGroup;
    private TextView calorieText;
    private TextView completeText;
    private TextView distanceText;
    private TextView successText;
    /**
     * One listener instance is shared by all three seek bars.
     */
    private View.OnTouchListener touchListener = new GoalSeekBarTouchBlocker(this);

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public void onAction(ItemStore store)
    {
        // The store is kept so that later radio changes can refilter without new data.
        this.itemStore = store;
        this.successText.setText(store.getCity());
        this.distanceText.setText(store.getName());
        // The region text is parsed as a double and truncated: "12.7" shows as "12" and also sets
        // the completeSeekBar progress to 12.
        this.calorieText.setText(new StringBuilder().insert(0, "").append((int) Double.parseDouble(store.getRegion())).toString());
        this.completeText.setText(store.getStatus());
        // Integer.parseInt throws NumberFormatException for text such as "3.5" or an empty string,
        // so phone, name, code and status must hold whole numbers.
        this.distanceSeekBar.setMax(Integer.parseInt(store.getPhone()));
        this.distanceSeekBar.setProgress(Integer.parseInt(store.getName()));

        int i = (int)Double.parseDouble(store.getType());
        this.completeSeekBar.setMax(i);
        this.completeSeekBar.setProgress((int)Double.parseDouble(store.getRegion()));
        this.calorieSeekBar.setMax(Integer.parseInt(store.getCode()));
        this.calorieSeekBar.setProgress(Integer.parseInt(store.getStatus()));
        filterRecords(this.goalRadioGroup.getCheckedRadioButtonId());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        View view = View.inflate(getActivity(), R.layout.fragment_goal_record_view, null);
        this.listView = ((ListView)view.findViewById(R.id.lvGoal));
        // This list object is shared with the adapter. filterRecords changes it in place, so it
        // must not be replaced by a new list.
        this.items = new ArrayList();
        this.adapter = new GoalRecordAdapter(this, getActivity(), this.items);
        this.listView.setAdapter(this.adapter);
        this.goalRadioGroup = ((RadioGroup)view.findViewById(R.id.rgGoalRecordView));
        this.goalRadioGroup.setOnCheckedChangeListener(new RadioChangeListener(this));
        this.distanceSeekBar = ((SeekBar)view.findViewById(R.id.sbDistance));
        // completeSeekBar holds the sbCalorie view and calorieSeekBar holds the sbComplete view;
        // onAction fills them under these field names.
        this.completeSeekBar = ((SeekBar)view.findViewById(R.id.sbCalorie));
        this.calorieSeekBar = ((SeekBar)view.findViewById(R.id.sbComplete));
        this.distanceSeekBar.setOnTouchListener(this.touchListener);
        this.completeSeekBar.setOnTouchListener(this.touchListener);
        this.calorieSeekBar.setOnTouchListener(this.touchListener);
        this.successText = ((TextView)view.findViewById(R.id.tvSuccessCount));
        this.distanceText = ((TextView)view.findViewById(R.id.tvDistanceNum));
        this.calorieText = ((TextView)view.findViewById(R.id.tvCalorieNum));
        this.completeText = ((TextView)view.findViewById(R.id.tvCompleteNum));
        return view;
    }

    private void filterRecords(int checkedId) {
        // Before the first onAction there is nothing to filter, so radio changes made then leave
        // the list as it is.
        if (this.itemStore == null) {
            return;
        }
        this.items.clear();
        // An id outside the three cases leaves the list empty after the clear.
        switch (checkedId)
        {
            case R.id.rbtnGoalSuccess:
                this.items.addAll(this.itemStore.getDefaultTaggedItems());
                break;
            case R.id.rbtnGoalRetry:
                this.items.addAll(this.itemStore.getUntaggedItems());
                break;
            case R.id.rbtnGoalTotal:
                this.items.addAll(this.itemStore.getItems());
                break;
        }

        this.adapter.notifyDataSetChanged();
    }

    /**
     * Static route to the private filter step for code outside this class.
     */
    public static void applyFilter(GoalRecordFragment fragment, int checkedId)
    {
        fragment.filterRecords(checkedId);
    }

    public static GoalRecordFragment newInstance() {
        GoalRecordFragment fragment = new GoalRecordFragment();
        return fragment;
    }

    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
    }
}
