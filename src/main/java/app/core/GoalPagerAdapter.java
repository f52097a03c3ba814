/*
 * Supplies the goal screen's tabs from the ActivityGoal's title array. The tab count and the
 * titles come from that array, and getItem builds a list fragment for the first slot and a record
 * fragment otherwise. Each fragment it builds is kept in pages, so updateRecord can push a new
 * ItemStore to all of them.
 */
package app.core;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityGoal;

import java.util.ArrayList;

public class GoalPagerAdapter extends FragmentPagerAdapter {
    public final ActivityGoal goal;
    private ArrayList<Fragment> pages;

    @Override
    public Fragment getItem(int position) {
        // With two titles, position 0 gives the list and position 1 the record; position % length
        // is 0 only for multiples of the title count.
        if(position % ActivityGoal.getTitles(goal).length == 0){
            GoalListFragment localFragment = GoalListFragment.newInstance();
            pages.add(localFragment);
            return localFragment;
        }else{
            GoalRecordFragment localFragment = GoalRecordFragment.newInstance();
            pages.add(localFragment);
            return localFragment;
        }
    }

    public GoalPagerAdapter(ActivityGoal goal, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.goal = goal;
        // The titles are set on the activity here, before getCount or getPageTitle can read them
        // back.
        ActivityGoal.setTitles(goal, goal.getResources().getStringArray(R.array.array_goal_tab));
        pages = new ArrayList<Fragment>();
    }

    public void updateRecord(ItemStore itemStore) {
        for (int i = 0; i < this.pages.size(); i++) {
            // Every kept page is cast to ActionListener, so any fragment type getItem returns must
            // implement it or this throws ClassCastException.
            ActionListener listener = (ActionListener) this.pages.get(i);
            listener.onAction(itemStore);
        }
    }

    @Override
    public int getCount() {
        return ActivityGoal.getTitles(this.goal).length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ActivityGoal.getTitles(this.goal)[(position % ActivityGoal.getTitles(this.goal).length)].toUpperCase();
    }
}
