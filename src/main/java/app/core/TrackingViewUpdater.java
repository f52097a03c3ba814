/*
 * Runnable that writes four strings into the tracking screen's four label views. Only while the
 * tracking state is active, it also appends them as one row to the record adapter and refreshes
 * the list.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityTrecking;

/**
 * 트래킹 화면의 라벨 텍스트를 갱신하는 러너블
 *
 * 네 개의 라벨에 값을 표시하고, 트래킹 상태가 활성화되어 있으면
 * 같은 값을 기록 어댑터에도 추가합니다.
 */
public class TrackingViewUpdater implements Runnable {
    public TrackingViewUpdater(ActivityTrecking activityTrecking, String p1, String p2, String p3, String p4){
        this.activity = activityTrecking;
        this.label1 = p1;
        this.label2 = p2;
        this.label3 = p3;
        this.label4 = p4;
    }

    public final ActivityTrecking activity;
    public final String label1;
    public final String label2;
    public final String label3;
    public final String label4;

    /**
     * Sets view text, so it must run on the UI thread.
     */
    public void run(){
        ActivityTrecking.getLabel1View(activity).setText(label1);
        ActivityTrecking.getLabel2View(activity).setText(label2);
        ActivityTrecking.getLabel3View(activity).setText(label3);
        ActivityTrecking.getLabel4View(activity).setText(label4);

        // The row orders the values as label 1, 4, 2, 3, which differs from the order of the
        // views.
        String[] currentItem = {label1, label4, label2, label3};

        if(ActivityTrecking.getTrackingState(activity).isActive()){
            ActivityTrecking.getRecordAdapter(activity).addItem(currentItem);
            ActivityTrecking.getRecordAdapter(activity).notifyDataSetChanged();
        }
    }
}
