package app.core;

import android.view.View;
import android.widget.Toast;

import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

/**
 * 목표 값 설정 다이얼로그의 확인 클릭 리스너
 *
 * 포맷한 현재 값이 피커로 고른 값 이하이면 토스트 메시지로 안내하고,
 * 그렇지 않으면 고른 값을 저장해 결과 콜백에 전달합니다.
 *
 */
public class ThresholdClickListener implements View.OnClickListener{
    public ThresholdClickListener(WeightGoalDialog weightGoalDialog){
        this.owner = weightGoalDialog;
    }

    public final WeightGoalDialog owner;

    public void onClick(View v){
        double scaleFactor = PrefStore.getScaleFactor();
        double goalWeight = (double)WeightGoalDialog.getIntegerPicker(this.owner).getValue() + ((double)WeightGoalDialog.getDecimalPicker(this.owner).getValue()) / 10.0;
        String formattedWeight = String.format(ResponseToWebview.xorDecode(""), scaleFactor);
        // 현재 값이 고른 값 이하이면 안내만 함
        if(Double.parseDouble(formattedWeight) <= goalWeight){
            Toast.makeText(WeightGoalDialog.getDialogContext(this.owner), SocialLoginHelper.decodeString(""), Toast.LENGTH_LONG).show();
        } else {
            this.owner.extras.putInt(ResponseToWebview.xorDecode(""), WeightGoalDialog.getIntegerPicker(this.owner).getValue());
            this.owner.extras.putInt(SocialLoginHelper.decodeString(""), WeightGoalDialog.getDecimalPicker(this.owner).getValue());

            if(this.owner.listener != null){
                ResultCallback resultCallback = this.owner.listener;
                WeightGoalDialog weightGoalDialog = this.owner;
                resultCallback.onResult(true, weightGoalDialog, weightGoalDialog.extras);
            }
        }
    }
}
