/*
 * Adapts a list of RankingVO.RankItem to ranking rows, reusing recycled row views through a
 * ViewHolder stored as the view tag. Each bind resets visibility, sets nickname and distance, and
 * starts a BitmapLoadTask for the user picture when an image URL exists. The item's code decides
 * between a medal icon and a rank number. The detail field, parsed as the previous rank, drives
 * the up or down change display. The holder field is overwritten on every getView call, so it only
 * refers to the most recently bound row.
 */
package app.core;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.network.resources.RankingVO;
import com.syneno.bdr.comm.ui.ActivityRanking;
import com.syneno.bdr.comm.ui.view.CircleImageView;

import java.util.ArrayList;

/* 랭킹 리스트 아답터 */
public class RankingAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<RankingVO.RankItem> items;
	private ViewHolder holder;
	public final ActivityRanking activity;
	
	public RankingAdapter(ActivityRanking activity, Context ctx, ArrayList<RankingVO.RankItem> items) {
		super();
		this.activity = activity;
		context = ctx;
		this.items = items;
		inflater = (LayoutInflater)context.getSystemService(android.support.coordinatorlayout.R.g(""));
		// The list must not be null; its size is read here.
		Log.d(StringCodec.unscrambleText(""), android.support.coordinatorlayout.R.g("") + this.items.size());
	}
	@Override
	public int getCount() {
		return this.items.size();
	}
	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}
	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		holder = null;
		
		if (v == null) {
			v = inflater.inflate(R.layout.layout_ranking_item, null);
			holder = new ViewHolder(this);
			
			holder.medalView = (ImageView) v.findViewById(R.id.ivRankingMedal);
			holder.indicatorView = (ImageView) v.findViewById(R.id.ivRankingIndicator);
			holder.userPicView = (CircleImageView) v.findViewById(R.id.ivUserPic);
			holder.nicknameView = (TextView) v.findViewById(R.id.tvRankingNickname);
			holder.rankView = (TextView) v.findViewById(R.id.tvRanking);
			holder.distanceView = (TextView) v.findViewById(R.id.tvDistance);
			holder.rightView = (TextView) v.findViewById(R.id.tvRankingRight);
			
			v.setTag(holder);
		} else
			holder = (ViewHolder) v.getTag();
		
		RankingVO.RankItem rankItem = items.get(position);
		
		// Visibility is reset on each bind because a recycled row may still carry the state of an
		// earlier item.
		holder.medalView.setVisibility(View.VISIBLE);
		holder.rankView.setVisibility(View.GONE);
		holder.nicknameView.setText(rankItem.getType()); // Nick name.
		holder.distanceView.setText(String.format(activity.getString(R.string.text_main_distance_format), rankItem.getValue()));
		// Records which position this row now shows; BitmapLoadTask receives the same position and
		// holder.
		holder.position = position;
		
		if(rankItem.getImageUrl() != null && !TextUtils.isEmpty(rankItem.getImageUrl())) {
			// The image URL is appended to a fixed prefix before loading; rows without a URL show
			// the no-photo drawable.
			new BitmapLoadTask(this, position, holder).execute(StringCodec.unscrambleText("") + rankItem.getImageUrl());
		} else
			holder.userPicView.setImageResource(R.drawable.img_no_photo);
		
		// An empty code, or this particular code value, shows the one-based list position instead
		// of a medal; for example, position 4 displays "5".
		if(StringUtil.isEmpty((CharSequence) rankItem.getCode()) || rankItem.getCode().equals(android.support.coordinatorlayout.R.g(""))) {
			holder.medalView.setVisibility(View.GONE);
			holder.rankView.setVisibility(View.VISIBLE);
			holder.rankView.setText(String.valueOf(position + 1));
		} else
		if(StringCodec.unscrambleText("").equals(rankItem.getCode())) {
			holder.medalView.setImageResource(R.drawable.ico_rank_gold); // gold medal
		} else
		if(android.support.coordinatorlayout.R.g("").equals(rankItem.getCode())) {
			holder.medalView.setImageResource(R.drawable.ico_rank_silver); // silver medal
		} else
		if(StringCodec.unscrambleText("").equals(rankItem.getCode())) {
			holder.medalView.setImageResource(R.drawable.ico_rank_bronze); // bronze medal
		} else {
			holder.medalView.setVisibility(View.GONE);
			holder.rankView.setVisibility(View.VISIBLE);
			holder.rankView.setText(rankItem.getCode());
		}
		
		// 이전 순위 대비 순위 변화 표시
		if(!StringUtil.isEmpty((CharSequence) rankItem.getCode()) && !rankItem.getCode().equals(android.support.coordinatorlayout.R.g(""))) {
			holder.rightView.setVisibility(View.VISIBLE);
			if(StringUtil.isEmpty((CharSequence) rankItem.getDetail()) || rankItem.getDetail().equals(StringCodec.unscrambleText(""))) {
				holder.rightView.setText(StringCodec.unscrambleText(""));
				holder.rightView.setTextColor(ContextCompat.getColor(activity, R.color.color_tk_red));
				holder.indicatorView.setVisibility(View.GONE);
			} else {
				// Both code and detail must be decimal integers here, or Long.parseLong throws
				// NumberFormatException.
				long rank = Long.parseLong(rankItem.getCode());
				long lastRank = Long.parseLong(rankItem.getDetail());
				
				// A positive diff means the rank number dropped, which is shown as a move up.
				// Example: code "3" with detail "5" gives diff 2, an up arrow, red text and "2";
				// code "7" with detail "4" gives diff -3, a down arrow, blue text and "3".
				long diff = lastRank - rank;
				if(diff == 0) {
					holder.indicatorView.setVisibility(View.GONE);
					holder.rightView.setTextColor(ContextCompat.getColor(activity, R.color.color_m_gray));
					holder.rightView.setText(android.support.coordinatorlayout.R.g(""));
				} else
				if(diff < 0) {
					holder.indicatorView.setVisibility(View.VISIBLE);
					holder.indicatorView.setImageResource(R.drawable.ico_down); // down indicator
					holder.rightView.setTextColor(ContextCompat.getColor(activity, R.color.color_tk_blue));
					holder.rightView.setText(String.valueOf(rank - lastRank));
				} else {
					holder.indicatorView.setVisibility(View.VISIBLE);
					holder.indicatorView.setImageResource(R.drawable.ico_up); // up indicator
					holder.rightView.setTextColor(ContextCompat.getColor(activity, R.color.color_tk_red));
					holder.rightView.setText(String.valueOf(diff));
				}
			}
		} else {
			holder.indicatorView.setVisibility(View.GONE);
			holder.rightView.setVisibility(View.GONE);
		}
		
		return v;
	}
}
