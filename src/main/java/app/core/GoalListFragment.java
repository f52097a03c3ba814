/*
 * Goal list screen. It binds a ListView to GoalManagementAdapter over a local list of StringRecord
 * goals, and refills that list whenever onAction delivers an ItemStore. Tapping a row opens the
 * weight goal, distance goal or finished-goal screen by comparing the record's first value with
 * two fixed strings, and passes the record along.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.kakao.usermgmt.R;
import com.syneno.bdr.comm.ui.ActivityDistanceGoal;
import com.syneno.bdr.comm.ui.ActivityFinishedGoalSetting;
import com.syneno.bdr.comm.ui.ActivityWeightGoal;

import java.util.ArrayList;

/** 목표 관리 */
public final class GoalListFragment extends Fragment implements ActionListener, AdapterView.OnItemClickListener {
	/**
	 * Created in onCreateView, so onAction needs the view to have been built first; onItemClick
	 * checks for null instead.
	 */
	private ArrayList<StringRecord> goals;
	private GoalManagementAdapter adapter;
	private ListView listView;
	private ImageButton addButton;

	public static GoalListFragment newInstance() {
		return new GoalListFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), com.syneno.bdr.R.layout.fragment_goal_management, null);

		// setup ListView
		listView = (ListView) view.findViewById(com.syneno.bdr.R.id.lvGoal);
		goals = new ArrayList<StringRecord>();
		// The adapter is handed the same list object that onAction later clears and refills.
		adapter = new GoalManagementAdapter(this, getActivity(), goals);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		// Setup AddButton
		addButton = (ImageButton) view.findViewById(com.syneno.bdr.R.id.ibtnGoalSetting);
		addButton.setOnClickListener(new AddGoalClickListener(this));

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onItemClick(
			AdapterView<?> parent,
			View view,
			int position,
			long id) {
		// The empty check avoids calling get on an empty list; otherwise position is assumed to be
		// within range.
		if (goals != null && goals.size() > 0) {
			StringRecord goal = goals.get(position);
			Intent intent;

			// goal.getFirst must be non-null here, because equals is called on it.
			if (goal.getFirst().equals(R.g(""))) {
				intent = new Intent(getActivity(), ActivityWeightGoal.class);
			} else if (goal.getFirst().equals(android.support.mediacompat.R.g(""))) {
				intent = new Intent(getActivity(), ActivityDistanceGoal.class);
			} else {
				intent = new Intent(getActivity(), ActivityFinishedGoalSetting.class);
			}
			intent.putExtra(R.g(""), goal);
			getActivity().startActivity(intent);
		}
	}

	@Override
	public void onAction(ItemStore store) {
		// The contents are replaced in place rather than assigning a new list, so the list given
		// to the adapter stays the one it was built with.
		goals.clear();
		goals.addAll(store.getBlankItems());

		adapter.notifyDataSetChanged();
	}
}
