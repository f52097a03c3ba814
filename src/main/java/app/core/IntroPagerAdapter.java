package app.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.facebook.places.R;
import com.syneno.bdr.comm.ui.ActivityAppIntroduce;

import java.io.Serializable;

public class IntroPagerAdapter extends FragmentPagerAdapter {

    public final ActivityAppIntroduce activity;

    public IntroPagerAdapter(ActivityAppIntroduce argument, FragmentManager manager) {
        super(manager);
        activity = argument;
    }

    @Override
    public Fragment getItem(int pos) {
        Fragment fragment = IntroPagerFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable(R.g(""), (Serializable) ActivityAppIntroduce.getIntroItems(activity).get(pos));
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return ActivityAppIntroduce.getIntroItems(activity).size();
    }
}
