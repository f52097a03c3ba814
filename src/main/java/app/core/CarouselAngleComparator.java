/*
 * Sorts carousel items by how far their current angle lies from 0 degrees, measured either way
 * round.
 */
package app.core;

import com.syneno.bdr.comm.ui.view.Carousel;
import com.syneno.bdr.comm.ui.view.CarouselItem;

import java.util.Comparator;

/**
 * Carousel 캐러셀 회오리 뷰용 각도 비교 구현 정렬 구현
 */
public class CarouselAngleComparator implements Comparator<CarouselItem> {
	public final Carousel carousel;

	public CarouselAngleComparator(Carousel carousel) {
		this.carousel = carousel;
	}

	public int compare(CarouselItem paramChildCarouselItem1, CarouselItem paramChildCarouselItem2) {
		int i = (int) paramChildCarouselItem1.getCurrentAngle();
		int j;
		if (i > 180) {
			j = 360 - i;
		} else {
			j = i;
		}
		int k = (int) paramChildCarouselItem2.getCurrentAngle();
		int m;
		if (k > 180) {
			m = 360 - k;
		} else {
			m = k;
		}
		// Example: 350 folds to 10 and 30 stays 30, so the result is -20 and the 350-degree item
		// sorts first. Angles are truncated to int before folding.
		return j - m;
	}
};
