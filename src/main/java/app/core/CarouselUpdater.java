/*
 * Runnable that clears the carousel's animating flag when it runs.
 */
package app.core;

import com.syneno.bdr.comm.ui.view.Carousel;

/** 애니메이션 종료 */
public class CarouselUpdater implements Runnable {
	public final Carousel carousel;

	@Override
	public void run() {
		Carousel.setAnimating(carousel, false);
	}

	public CarouselUpdater(Carousel carousel) {
		this.carousel = carousel;
	}
}
