/*
 * Dialog for picking a region and then a sub-region, with both lists taken from a
 * TravelDataResponse passed in the extras Bundle. Selecting a region refills the sub-region list
 * with the entries that regionData matches to the first two characters of that region's phone
 * field. The save button runs a ServiceCallTask with the DataSource `callback`. Its fetch sends
 * the chosen sub-region's phone value with the account prefix to updateRegion. Its save puts the
 * sub-region's name and phone into extras and reports success through listener.
 */
package com.syneno.bdr.comm.ui.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

import java.util.ArrayList;

import app.core.ApiException;
import app.core.ApiFactory;
import app.core.TravelDataResponse;
import app.core.BaseApiResponse;
import app.core.CommonDialog;
import app.core.ContactInfo;
import app.core.DataSource;
import app.core.PrefStore;
import app.core.ProfileParser;
import app.core.ResultCallback;
import app.core.ServiceCallTask;

public class RegionEditDialog extends CommonDialog{

	private Button saveButton;
	private Spinner regionSpinner, subRegionSpinner;

	/**
	 * subRegions is the same list object held by subRegionAdapter; it is changed in place
	 * (clear/addAll), so notifyDataSetChanged is enough for the spinner to show new entries.
	 */
	private ArrayList<ContactInfo> regions, subRegions;
	private ArrayAdapter<ContactInfo> regionAdapter, subRegionAdapter;
	
	private TravelDataResponse regionData;
	
	private void initViews(){
		
		saveButton = (Button) findViewById(R.id.btnRegionSave);
		saveButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(!isValid()){
					return;
				}
				
				// Casts the dialog's context to Activity, so the dialog must be built with an
				// Activity context or this throws ClassCastException.
				ServiceCallTask task = new ServiceCallTask((Activity)context, callback, false);
				task.execute();
				
			}
		});
		
		regionSpinner = (Spinner) findViewById(R.id.spRegion);
		subRegionSpinner = (Spinner) findViewById(R.id.spSubRegion);
		
		regionSpinner.setPrompt(context.getString(R.string.text_region_select_prompt));
		subRegionSpinner.setPrompt(context.getString(R.string.text_sub_region_select_prompt));
		
		// Needs regionData, which the constructor reads before calling initViews().
		regions = regionData.getRegions();
		subRegions = new ArrayList<ContactInfo>();
		
		regionAdapter = new ArrayAdapter<ContactInfo>(context, R.layout.layout_spinner_textview, regions);
		regionSpinner.setAdapter(regionAdapter);
		
		subRegionAdapter = new ArrayAdapter<ContactInfo>(context, R.layout.layout_spinner_textview, subRegions);
		subRegionSpinner.setAdapter(subRegionAdapter);
		
		regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				
				subRegions.clear();
				// substring(0, 2) throws if a region's phone value is shorter than two characters.
				subRegions.addAll(regionData.getSubRegions(regions.get(position).getPhone().substring(0, 2)));
				subRegionAdapter.notifyDataSetChanged();
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	
	private boolean isValid(){
		boolean valid = true;
		
		return valid;
	}

	public RegionEditDialog(Context context, ResultCallback listener, Bundle extras) {
		super(context, listener, extras);
		
		setNegativeVisible(false);
		View mView= View.inflate(context, R.layout.dialog_region_edit, null);
		setCustomView(mView);
		
		setTitleText(context.getString(R.string.title_dialog_region_edit));
		setButtonsVisible(false);
		
		// extras must be non-null here and must hold the serialized TravelDataResponse, because
		// initViews() uses it right after.
		this.regionData = (TravelDataResponse) extras.getSerializable(ProfileParser.decodeString(""));
		
		initViews();
		
	}

	private DataSource callback = new DataSource() {

		
		@Override
		public void save(BaseApiResponse response) {
			
			// extras can be null at save time, so a fresh Bundle is created before the result
			// values are added.
			if(extras == null){
				extras = new Bundle();
			}
			
			// Both values come from the current sub-region selection, which must exist; with an
			// empty list the position is -1 and getItem fails.
			extras.putString(ResponseToWebview.xorDecode(""), subRegionAdapter.getItem(subRegionSpinner.getSelectedItemPosition()).getName());
			extras.putString(ProfileParser.decodeString(""), subRegionAdapter.getItem(subRegionSpinner.getSelectedItemPosition()).getPhone());
			listener.onResult(true, RegionEditDialog.this, extras);
			
		}
		
		@Override
		public BaseApiResponse fetch(String... params) throws ApiException {
			ApiFactory factory = new ApiFactory();
			// Uses the same selected sub-region as save(), so the value sent to the server and the
			// one returned to the listener are the same entry.
			return factory.getDefaultService().updateRegion(PrefStore.getAccountPrefix(), subRegionAdapter.getItem(subRegionSpinner.getSelectedItemPosition()).getPhone());
		}
	};
}
