package app.core;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.syneno.bdr.comm.ui.ActivitySearch;
import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

/**
 * 검색 화면 스피너 선택시의 처리기
 *
 */
public class RegionSpinnerListener implements AdapterView.OnItemSelectedListener {
	
	public final ActivitySearch activity;

	public RegionSpinnerListener(ActivitySearch activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		ActivitySearch.getSubRegions(activity).clear();
		
		PreferenceItem p				= new PreferenceItem();
		p.setKey(ResponseToWebview.decodeString(""));
		p.setValue("");
		p.setLabel(TextCodec.decodeString(""));
		ActivitySearch.getSubRegions(activity).add(p);
		
		Log.d(ResponseToWebview.decodeString(""), TextCodec.decodeString("") + position);
		if (!ActivitySearch.getRegions(activity).get(position).getLabel().equalsIgnoreCase(ResponseToWebview.decodeString(""))) {
			String categoryKey		= ActivitySearch.getRegions(activity).get(position).getLabel().substring(0, 2);
			Log.d(TextCodec.decodeString(""), ResponseToWebview.decodeString("") + categoryKey);
			ActivitySearch.setCategoryKey(activity, categoryKey);
			ActivitySearch.getSubRegions(activity).addAll(ActivitySearch.getRegionData(activity).getSubRegionList(categoryKey));
			ActivitySearch.setRegionName(activity, ActivitySearch.getRegions(activity).get(position).getLabel().substring(0, 2));
			if (ActivitySearch.getSubRegions(activity).size() > 0) {
				ActivitySearch.setSubRegionName(activity, TextCodec.decodeString(""));
			} else {
				ActivitySearch.setSubRegionName(activity, ResponseToWebview.decodeString(""));
			}
			ActivitySearch.getSubRegionAdapter(activity).notifyDataSetChanged();
		} else {
			ActivitySearch.setRegionName(activity, TextCodec.decodeString(""));
			ActivitySearch.setSubRegionName(activity, ResponseToWebview.decodeString(""));
			ActivitySearch.getSubRegionAdapter(activity).notifyDataSetChanged();
		}
		
		ActivitySearch.getSubRegionSpinner(activity).setSelection(0);
		ActivitySearch.setSubRegionName(activity, TextCodec.decodeString(""));
		if (ActivitySearch.getCurrentCategory(activity) == 0 
				&& !ActivitySearch.isFirstLoad(activity)) {
			ActivitySearch.reloadSearch(activity);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}

}
