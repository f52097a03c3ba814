package com.syneno.bdr.comm.trecking;

import android.support.v4.app.Fragment;

// an entry of the tracking screen's menu: the fragment it shows
public class AppMenuBean {
	public Fragment mFragment;
}
