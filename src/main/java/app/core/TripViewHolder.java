package app.core;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syneno.bdr.R;

public class TripViewHolder extends RecyclerView.ViewHolder{
	public final TravelInfoAdapter adapter;
	public View root;
	public ImageView picture;
	public TextView title;
	public TextView address;
	public LinearLayout contentsView;
	public CardView card;

	public TripViewHolder(TravelInfoAdapter adapter, View v) {
		super(v);
		this.adapter = adapter;
		this.root = v;
		this.picture = (ImageView) v.findViewById(R.id.ivTripPic);
		this.title = (TextView) v.findViewById(R.id.tvTripTitle);
		this.address = (TextView) v.findViewById(R.id.tvTripAddr);
		this.contentsView = (LinearLayout) v.findViewById(R.id.llContentsView);
		this.card = (CardView)v.findViewById(R.id.CardView);
	}
}
