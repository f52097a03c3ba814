package com.syneno.bdr.comm.trecking;

import android.support.v4.app.Fragment;

// base of the fragments that the tracking screen's menu entries show
public abstract class AbsFragment extends Fragment {
}
