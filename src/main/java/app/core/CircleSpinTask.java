package app.core;

import com.syneno.bdr.comm.ui.view.TreckingCircleView;

import java.util.TimerTask;

public class CircleSpinTask extends TimerTask {
	
	public final TreckingCircleView view;
	public int tick;

	public CircleSpinTask(TreckingCircleView view) {
		super();
		this.tick = 0;
		this.view = view;
	}

	@Override
	public void run() {
		if (TreckingCircleView.isViewFinished(view)) {
			return;
		}
		TreckingCircleView.addAngle(view, 0.3f);
		tick++;
		if (TreckingCircleView.getAngle(view) == 360.f) {
			TreckingCircleView.setAngle(view, 0.f);
		}
		if (tick == 20) {
			TreckingCircleView.nextTick(view);
			tick = 0;
		}
	}
	
}
