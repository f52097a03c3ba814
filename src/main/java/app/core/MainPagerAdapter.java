/*
 * Fragment pager adapter that makes one banner page per UserDetails item. It passes the item to a
 * new BannerFragment through its arguments.
 */
package app.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.facebook.share.R;
import com.syneno.bdr.comm.ui.ActivityMain;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<UserDetails> items;

    public final ActivityMain activity;

    public MainPagerAdapter(ActivityMain activity, FragmentManager fm, ArrayList<UserDetails> items) {
        super(fm);
        this.activity = activity;
        // Keeps the caller's list itself, so getCount and getItem follow later changes to that
        // list.
        this.items = items;
    }

    /**
     * Get fragment from position
     * @param position position
     * @return fragment
     */
    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is built for each request, and its item is serialized into the
        // arguments bundle.
        Fragment fragment = BannerFragment.newInstance();
        Bundle args = new Bundle();
        args.putSerializable(R.g(""), items.get(position)); //$NON-NLS-1$
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
