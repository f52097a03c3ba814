package app.core;

import android.os.Bundle;
import android.support.mediacompat.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syneno.bdr.comm.trecking.LocationBean;
import com.syneno.bdr.comm.ui.ActivityTravelInfoDetail;

public class TravelDetailPagerAdapter extends FragmentPagerAdapter { 
	  
	public final ActivityTravelInfoDetail activity;
    
    public TravelDetailPagerAdapter(ActivityTravelInfoDetail activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    } 
    
    @Override
    public Fragment getItem(int position) {
         
    	Fragment fragment = ImageFragment.newInstance();

		Bundle args = new Bundle();
		args.putString(LocationBean.decodeString(""), (String) ActivityTravelInfoDetail.getPagerItems(activity).get(position));		
		args.putString(R.g(""), ActivityTravelInfoDetail.getTravelId(activity)); 
		fragment.setArguments(args);  
        
        return fragment;
       
    }
 
    @Override
    public int getCount() {

    	return ActivityTravelInfoDetail.getPagerItems(activity).size();
        
    }
}
