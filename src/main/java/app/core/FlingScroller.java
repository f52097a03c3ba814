/*
 * Computes a position over time for two kinds of motion: a linear scroll over a fixed duration and
 * a decelerating fling from a start velocity. A start method sets the mode, clears the finished
 * flag and records the animation clock. The caller then polls updatePosition on each frame and
 * reads getPosition while it returns true. Once the elapsed time reaches the duration, the
 * scroller marks itself finished and stops moving. A static XOR string helper, used by
 * MyLocationRunnable, lives here too.
 */
package app.core;

import android.content.Context;
import android.view.animation.AnimationUtils;

public class FlingScroller {
    private float position;
    private long duration;
    private long startTime;
    private final float gravity;
    private float deceleration = 0.05F;
    private static final int MODE_SCROLL = 0;
    private static final int MODE_FLING = 1;
    private int mode;
    private float startPosition;
    private boolean finished;
    private float velocity;
    private float deltaDistance;

    public FlingScroller(Context ctx) {
        gravity = 240.0F;
        finished=true;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final void setFinished(boolean flag) {
        this.finished=flag;
    }

    public void  startScroll(float startPosition, float deltaDistance, int duration) {
        mode=MODE_SCROLL;
        finished=false;
        this.duration=duration;
        startTime=AnimationUtils.currentAnimationTimeMillis();
        this.startPosition=startPosition;
        this.deltaDistance=deltaDistance;
    }

    public void  startFling(float velocity) {
        mode=MODE_FLING;
        finished=false;
        this.velocity = velocity;
        // Fling duration in ms is sqrt(2·deceleration·|v|/240)·1000. For example, v=4800 gives
        // sqrt(0.1·4800/240)=sqrt(2)≈1.414 s, so 1414 ms. startPosition is left as the last
        // startScroll set it.
        duration = (int) (Math.sqrt(deceleration * 2.0F * Math.abs(velocity) / 240.0F) * 1000.0);
        startTime = AnimationUtils.currentAnimationTimeMillis();
    }

    public boolean updatePosition() {
        if(finished) return false;
        long timePassed = AnimationUtils.currentAnimationTimeMillis()-startTime;
        if(timePassed < duration) {
            switch(mode) {
                case MODE_SCROLL:
                    // Linear interpolation: with start 0, delta 300 and duration 1000, at 250 ms
                    // the position is 0+round(300·0.25)=75.
                    position=startPosition+Math.round(deltaDistance*((float)timePassed/duration));
                    break;
                case MODE_FLING:
                    float timeValue = timePassed/1000.0F;
                    float velF = velocity < 0.0F ? deceleration : -deceleration;
                    float distance = velF*velocity*timeValue - 240.0F*timeValue*timeValue/2.0F;
                    position=startPosition-(Math.signum(velocity)* Math.round(distance));
                    break;
            }
            return true;
        } else {
            // Reaching the duration sets finished, so later calls return false at once until a
            // start method runs again.
            finished=true;
            return false;
        }
    }

    public final float getPosition() {
        return position;
    }

    // XORs characters from the end, alternating between 0x75 and 0x70
    public static String xorDecode(String encodedString){
        int strLength = encodedString.length();
        char[] strBytes = new char[strLength];
        // For a length-3 input, index 2 is XORed with 0x75, index 1 with 0x70 and index 0 with
        // 0x75, so the pattern is anchored at the last character.
        for(int i=strLength-1; i >= 0;) {
            while ((i>=0)) {
                strBytes[i]=(char)(encodedString.charAt(i) ^ 0x75);
                i--;
                break;
            }
            if((i<0)) continue;
            strBytes[i] = (char)(encodedString.charAt(i) ^ 0x70);
            i--;
        }
        String originalString = new String(strBytes);
        return originalString;
    }
}
