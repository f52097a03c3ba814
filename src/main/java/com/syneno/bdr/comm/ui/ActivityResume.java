/*
 * Stops TreckingBgService as soon as it is created, then finishes without showing any content.
 */
package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.os.Bundle;

import com.syneno.bdr.TreckingBgService;

public class ActivityResume extends ActivityBase {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent svc = new Intent(getApplicationContext(), TreckingBgService.class);
		stopService(svc);
		finish(); 
	}
}
