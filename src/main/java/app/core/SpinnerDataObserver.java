package app.core;

import android.database.DataSetObserver;

import com.syneno.bdr.comm.ui.view.CarouselSpinner;

/** Tells the carousel that its adapter's items changed, so that it lays them out again. */
public class SpinnerDataObserver extends DataSetObserver {
	public final CarouselSpinner carousel;

	public SpinnerDataObserver(CarouselSpinner carousel) {
		this.carousel = carousel;
	}

	@Override
	public void onChanged() {
		carousel.dataChanged = true;
		carousel.needsLayout = true;
		carousel.oldItemCount = carousel.itemCount;
		carousel.itemCount = carousel.getAdapter().getCount();
		carousel.requestLayout();
	}

	@Override
	public void onInvalidated() {
		carousel.dataChanged = true;
		carousel.oldItemCount = carousel.itemCount;
		carousel.itemCount = 0;
		carousel.reset();
		carousel.requestLayout();
	}
}
