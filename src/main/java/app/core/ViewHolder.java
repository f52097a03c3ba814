/*
 * Holds the views of one ranking list row, with its position and owning adapter.
 */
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

	/**
	 * These fields are null, and position zero, until the row-building code assigns them.
	 */
	public ImageView medalView;
	public ImageView indicatorView;
	public CircleImageView userPicView;
	public TextView rightView;
	public TextView nicknameView;
	public TextView distanceView;
	public TextView rankView;
	public int position;
}
