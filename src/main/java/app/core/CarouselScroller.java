/*
 * Each of startFling and startScroll seeds a FlingScroller and then posts this runnable to the
 * carousel's message queue. Every run reads the scroller's new position, scrolls the carousel by
 * the change since the last frame, and reposts itself until the scroller stops or the carousel
 * asks to stop. Reads and writes of the scroller are synchronized on this object, and finish marks
 * the scroller done before an optional end-of-scroll callback.
 */
package app.core;

import com.syneno.bdr.comm.ui.view.Carousel;

/**
 * A {@link Runnable} that asynchronously scrolls a {@link Carousel} until the scroller has settled.
 */
public class CarouselScroller implements Runnable {
	public final Carousel carousel;
	private FlingScroller scroller;
	/**
	 * Despite the name, this holds the scroller position read on the previous frame, and run uses
	 * it to work out each frame's movement.
	 */
	private float velocity;

	public CarouselScroller(Carousel carousel) {
		this.carousel = carousel;
		this.scroller = new FlingScroller(carousel.getContext());
	}

	public void startFling(float velocityX) {
		if (velocityX == 0.0f) {
			return;
		}
		// Removes any queued run so that only one frame loop drives the carousel at a time.
		cancelPending();
		velocity = 0.0f;
		scroller.startFling(velocityX);
		carousel.post(this);
	}

	public void startScroll(float pixels) {
		if (pixels == 0.0f) {
			return;
		}
		cancelPending();
		velocity = 0.0f;
		synchronized (this) {
			int dimension = Carousel.getScrollDimension(carousel);
			// The distance is negated before it reaches the scroller, so a positive pixel count
			// moves the scroller's position the opposite way.
			scroller.startScroll(0, -pixels, dimension);
		}
		carousel.post(this);
	}

	/**
	 * Drops any queued frame; with toEdge set, the carousel also receives its scroll-finished
	 * callback.
	 */
	public void stop(boolean toEdge) {
		carousel.removeCallbacks(this);
		finish(toEdge);
	}

	private void finish(boolean toEdge) {
		synchronized (this) {
			scroller.setFinished(true);
		}
		if (toEdge) {
			Carousel.onScrollFinished(carousel);
		}
	}

	public static FlingScroller getScroller(CarouselScroller carouselScroller) {
		return carouselScroller.scroller;
	}

	private void cancelPending() {
		carousel.removeCallbacks(this);
	}

	@Override
	public void run() {
		boolean more = false;
		float dx = 0;
		// An empty carousel has nothing to move, so the scroll ends at once with the finished
		// callback.
		if (carousel.getChildCount() == 0) {
			// Nothing to do. Finish.
			finish(true);
			return;
		}
		Carousel.setIdle(carousel, false);

		// Acquire new position from scroller
		synchronized (this) {
			more = scroller.updatePosition();
			dx = scroller.getPosition();
		}

		// Example: if the previous frame stored 0 and the scroller now reports 30, the carousel is
		// scrolled by -30; a later reading of 45 gives -15.
		final float OFFSET = velocity - dx;
		carousel.scrollByOffset(OFFSET);
		// A stop request from the carousel ends the loop even while the scroller still has
		// movement left.
		if (more && !Carousel.isStopRequested(carousel)) {
			// more processing
			velocity = dx;
			carousel.post(this); // Process on next cycle
		} else {
			velocity = 0;
			finish(true); // No more processing to do - finish
		}
	}
}
