package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.bdr.comm.ui.view.CircleImageView;

/** 목록 항목 뷰 */
public class ViewHolder {
	public final RankingAdapter owner;

	public ViewHolder(RankingAdapter owner) {
		this.owner = owner;
	}

	public ImageView levelIcon;
	public ImageView badge;
	public CircleImageView avatar;
	public TextView descText;
	public TextView nameText;
	public TextView scoreText;
	public TextView rankText;
	public int rank;
}
