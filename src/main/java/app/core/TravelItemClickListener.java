package app.core;

import android.content.Intent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityTravelInfoDetail;

/** Opens the detail of the travel spot at the given position of the grid. */
public class TravelItemClickListener implements View.OnClickListener {
	public final TravelInfoAdapter adapter;
	public final int position;

	public TravelItemClickListener(TravelInfoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		RecordBean item = (RecordBean) TravelInfoAdapter.getItems(adapter).get(position);
		Intent intent = new Intent(TravelInfoAdapter.getContext(adapter), ActivityTravelInfoDetail.class);
		intent.putExtra(ItemListParser.unscramble(""), item.getCode());
		TravelInfoAdapter.getContext(adapter).startActivity(intent);
	}
}
