/*
 * Reacts to three navigation-app checkboxes. Checking one calls the activity's matching select
 * hook. Unchecking one clears the stored index once none of the three boxes remains checked.
 */
package app.core;

import android.widget.CompoundButton;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityNaviAppSetting;

public class NaviSettingListener implements
        android.widget.CompoundButton.OnCheckedChangeListener {

    public NaviSettingListener(ActivityNaviAppSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // 컨트롤이 체크되는 경우
            switch (button.getId()) {
                case R.id.cbInavi:
                    ActivityNaviAppSetting.invokeSelectInavi(setting);
                    break;
                case R.id.cbTmap:
                    ActivityNaviAppSetting.invokeSelectTmap(setting);
                    break;
                case R.id.cbKakaoNavi:
                    ActivityNaviAppSetting.invokeSelectKakao(setting);
                    break;
            }
        } else {
            // 컨트롤이 해제 되는 경우
            if (!ActivityNaviAppSetting.getInaviBox(setting)
                    .isChecked()
                    && !ActivityNaviAppSetting.getKakaoBox(setting)
                    .isChecked()
                    && !ActivityNaviAppSetting.getTmapBox(setting)
                    .isChecked()) {
                PrefStore.setLastIndex(-1);
            }
        }
    }

    public final ActivityNaviAppSetting setting;
}
