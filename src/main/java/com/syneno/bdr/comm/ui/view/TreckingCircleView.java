/*
 * Draws a fixed 273 dp square dial and spins it. The dial has a centered time background, a
 * sweep-gradient disc under a white disc that leaves a ring, and a blue dot carrying a walking
 * icon at the right edge. Everything is rotated by `angle` about the center, while the two bitmaps
 * are counter-rotated so they stay upright. start() runs a CircleSpinTask for this view every 50
 * ms on a Timer, and the static forwarders expose the angle and tick methods with the view passed
 * in. stop() cancels the timer, returns the tick count and resets angle and time. onDraw ends with
 * invalidate(), so frames keep coming whether or not the angle changed.
 */
package com.syneno.bdr.comm.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.syneno.bdr.R;

import java.util.Timer;
import java.util.TimerTask;

import app.core.CircleSpinTask;

public class TreckingCircleView extends View{

	/**
	 * Pixels per dp from the display metrics; every size here is dp times this, so 273 dp at
	 * density 2.0 becomes 546 px.
	 */
	private float density;
	
	/** 캔버스 원 그리는 용 **/
	private Paint sweepPaint;
	private Paint whiteRingPaint;
	private Paint blueDotPaint;
	
	/** 캔버스 아이콘 그리는 용 **/
	private Paint bitmapPaint;
	private Bitmap walkIconBitmap;
	private Bitmap timeBackgroundBitmap;
	
	/**
	 * Degrees passed to Canvas.rotate; -90 turns the dot, which is drawn at the 3 o'clock
	 * position, up to 12 o'clock, and stop() restores this value.
	 */
	private float angle = -90;
	
	/** 정해져있는 animation 시간 **/
	private int time = 0;
	
	/**
	 * Guards start() and stop() so at most one Timer exists and stop() on an idle view does
	 * nothing.
	 */
	private boolean running = false;
	private Timer rotationTimer;
	private TimerTask rotationTask;

	private int viewWidth;
	private int viewSize;

	/**
	 * Set only by markFinished(), cleared by clearFinished() and read through
	 * isFinished()/isViewFinished(); drawing does not look at it.
	 */
	private boolean finished = false;

	private void initPaints() {
		
		/** density 는 뷰의 높이 혹은 넓이를 결정하는데 사용된다. **/
		density = getResources().getDisplayMetrics().density;
		
		/** 원 그리기 **/
		sweepPaint = new Paint(Paint.DITHER_FLAG);
		sweepPaint.setStyle(Paint.Style.FILL);
		whiteRingPaint = new Paint(Paint.DITHER_FLAG);
		whiteRingPaint.setColor(Color.WHITE);
		whiteRingPaint.setStyle(Paint.Style.FILL);
		blueDotPaint = new Paint();
		blueDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_tk_blue));
		blueDotPaint.setStyle(Paint.Style.FILL);
		
		// Blue, green, blue makes the color match on both sides of the 0/360 degree seam; null
		// positions spread the three colors evenly around the circle.
		int colors[] = new int[3];
		colors[0] = ContextCompat.getColor(getContext(), R.color.color_tk_blue);
		colors[1] = ContextCompat.getColor(getContext(), R.color.color_2_green);
		colors[2] = ContextCompat.getColor(getContext(), R.color.color_tk_blue);
		
		viewWidth = (int)(density*273);
		viewSize = (int)(density*273);
		// The shader center is fixed in pixels here, so it lines up with the center onDraw
		// computes from the same density formula.
		SweepGradient sg = new SweepGradient(viewWidth/2, viewSize /2, colors, null);
		sweepPaint.setShader(sg);

		/** 아이콘 그리기 **/
		walkIconBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ico_walk_white);
		timeBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_time);
		bitmapPaint = new Paint(Paint.DITHER_FLAG);

	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		//TODO 화면크기 대응 필요
		viewWidth = (int)(density*273);
		viewSize = (int)(density*273);
		
		//중앙 시간 표시부 그리기
		Bitmap timeBg = timeBackgroundBitmap;
		// Integer division centers the bitmap: with viewWidth 546 and a 200 px wide bitmap, left =
		// 273 - 100 = 173.
		float left = viewWidth / 2 - timeBg.getWidth() / 2;
		float top = viewSize / 2 - timeBg.getHeight() / 2;
		canvas.drawBitmap(timeBg, left, top, bitmapPaint);
		
		//회전할거임
		canvas.save();
		// Everything drawn until restore() is turned by angle about the view center.
		canvas.rotate(angle, viewWidth / 2, viewSize / 2);
		
		/** 각도에 따른 부분들 그리기 **/
		//꽉찬 원
		canvas.drawCircle(viewWidth / 2, viewSize / 2, viewSize / 2 - density*15, sweepPaint);
		//흰색원
		canvas.drawCircle(viewWidth / 2, viewSize / 2, viewSize / 2 - density*23, whiteRingPaint);
		
		//아이콘 역회전하기
		Matrix matrix = new Matrix();
		// Rotating the bitmaps by -angle cancels the canvas rotation, so the icons look upright at
		// every angle.
		matrix.postRotate(-angle);

		Bitmap scaledWalk = Bitmap.createScaledBitmap(walkIconBitmap, walkIconBitmap.getWidth(),
				walkIconBitmap.getHeight(), true);
		Bitmap scaledTimeBackground = Bitmap.createScaledBitmap(timeBackgroundBitmap, timeBackgroundBitmap.getWidth(),
				timeBackgroundBitmap.getHeight(), true);

		Bitmap rotatedTimeBackground = Bitmap.createBitmap(scaledTimeBackground, 0, 0,
				scaledTimeBackground.getWidth(), scaledTimeBackground.getHeight(), matrix, true);

		Bitmap rotatedWalk = Bitmap.createBitmap(scaledWalk, 0, 0,
				scaledWalk.getWidth(), scaledWalk.getHeight(), matrix, true);

		// Centering uses the rotated bitmap's own size because its bounding box grows at angles
		// that are not multiples of 90 degrees.
		canvas.drawBitmap(rotatedTimeBackground, viewWidth / 2 - rotatedTimeBackground.getWidth()/2 , viewSize / 2 - rotatedTimeBackground.getHeight()/2, bitmapPaint);
		//파란색 돗
		canvas.drawCircle(viewWidth - 15*density, viewSize / 2, 15*density, blueDotPaint);
		canvas.drawBitmap(rotatedWalk, viewWidth- 15*density - rotatedWalk.getWidth()/2, viewSize / 2 - rotatedWalk.getHeight()/2, bitmapPaint);
		
		/** 회전복구 **/
		canvas.restore();
		
		// Requests another draw right away, keeping the dial redrawing while the timer changes
		// angle from its own thread.
		invalidate();
		
	}
	
	public float setAngle(float value){
		angle = value;
		
		return value;
	}
	public float getAngle(){
		return angle;
	}
	public float addAngle(float value){
		angle += value;
		
		return angle;
	}

	
	public int nextTick() {
		// Post-increment returns the count before adding one, so the first call after a reset
		// returns 0.
		return time++;
	}
	
	/**
	 * Returns the ticks counted before the reset, or -1 when not running.
	 */
	public int stop() {
		if (this.running) {
			this.running = false;
			// Cancel and purge stop the Timer's thread; clearing the references lets start() build
			// a new Timer and task.
			rotationTimer.cancel();
			rotationTimer.purge();
			rotationTimer = null;
			rotationTask = null;

			int timeCount = this.time;
			angle = -90f;
			time = 0;

			return timeCount;
		}

		return -1;
	}

	public void setTime(int time) {
		this.time = time;
		// The angle follows the tick count modulo 360 and drops the -90 offset; for example, time
		// 450 gives angle 90.
		this.angle = this.time % 360;
	}

	public TreckingCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		
		initPaints();
	}

	public TreckingCircleView(Context context) {
		super(context);
		initPaints();
	}
	
	public TreckingCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initPaints();
	}

	/**
	 * 완료 상태로 표시
	 */
	public void markFinished() {
		finished = true;
	}

	public void start() {
		if (this.running == false) {
			this.running = true;
			rotationTask = new CircleSpinTask(this);
			rotationTimer = new Timer();
			// No initial delay and a 50 ms period, so about 20 ticks per second.
			rotationTimer.schedule(rotationTask, 0, 50);
		}
	}
	public boolean isFinished() {
		return finished;
	}

	/**
	 * Static forwarders that take the view as an argument and call the matching instance member.
	 */
	public static boolean isViewFinished(TreckingCircleView v) { return v.finished; }
	public static float addAngle(TreckingCircleView v, float value) { return v.addAngle(value); }
	public static float getAngle(TreckingCircleView v) { return v.getAngle(); }
	public static float setAngle(TreckingCircleView v, float value) { return v.setAngle(value); }
	public static int nextTick(TreckingCircleView v) { return v.nextTick(); }

	/**
	 * 완료 상태 해제
	 */
	public void clearFinished() {
		finished = false;
	}

}
