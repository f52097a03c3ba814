/*
 * A screen built on the menu activity that loads a user record each time it resumes and fills its
 * text views and progress bar from a RegistrationForm. onCreate sets the layout, then binds every
 * view and listener. onResume starts a ServiceCallTask with the RecordTask callback made for this
 * activity. The static showRecordFor lets code outside the class pass a loaded form to the private
 * showRecord, which needs the views that initViews bound during onCreate. onClick sends the
 * navigation buttons to other screens or opens a benefits dialog.
 */
package com.syneno.bdr.comm.ui;

import android.arch.lifecycle.viewmodel.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.BenefitsDialog;
import app.core.DataSource;
import app.core.InputUtils;
import app.core.OpenVisitedClickListener;
import app.core.RecordTask;
import app.core.RecordTouchListener;
import app.core.RegistrationForm;
import app.core.ServiceCallTask;
import app.core.ToolbarClickListener;

public class ActivityRecord extends ActivityMenu
  implements View.OnClickListener
{
  private Button benefitsButton;
  private TextView challengeText;
  private TextView exploreDistanceText;
  private Button gradeGuideButton;
  private TextView gradeText;
  private Button goalSettingButton;
  private TextView lastActivityText;
  /**
   * Built with this activity when the object is constructed; initViews installs it on the title
   * bar.
   */
  private View.OnClickListener titleBarClickListener = new ToolbarClickListener(this);
  private TextView nicknameText;
  private TextView progressCountText;
  private SeekBar progressBar;
  private ImageView rankImage;
  private TextView rankingText;
  private TextView recordText;
  private TextView retryText;
  /**
   * Replaced by a new task on every onResume, so it only points at the latest load.
   */
  private ServiceCallTask loadTask;
  private RelativeLayout searchLayout;
  private TextView totalCalorieText;
  private TextView totalCountText;
  private TextView totalDistanceText;
  private Button totalRankingButton;
  private Button totalRecordButton;
  private TextView totalTimeText;
  private TextView successText;
  private Button visitedButton;
  private ImageButton visitedImageButton;
  /**
   * Public and created with the object, so it exists before onResume hands it to the first
   * ServiceCallTask.
   */
  public DataSource callback = new RecordTask(this);

  /**
   * Writes every record view from the form, so it must run after initViews or the view fields are
   * still null.
   */
  private void showRecord(RegistrationForm paramRegistrationForm) {
    this.nicknameText.setText(paramRegistrationForm.getNickname());
    // An empty value or one equal to the marker string hides the line (8 is View.GONE); otherwise
    // the date is converted and shown (0 is View.VISIBLE).
    if ((InputUtils.isEmpty((CharSequence) paramRegistrationForm.getLastActivity())) || (paramRegistrationForm.getLastActivity().equals(R.g("")))) {
      this.lastActivityText.setVisibility(8);
    } else {
      String lastActivity = String.format(getString(com.syneno.bdr.R.string.text_record_last_activity_format), new Object[] { InputUtils.convertDateOne(paramRegistrationForm.getLastActivity()) });
      this.lastActivityText.setText(lastActivity);
      this.lastActivityText.setVisibility(0);
    }
    this.progressCountText.setText(paramRegistrationForm.getProgressCount());
    // Both values are parsed from strings, and parseInt throws NumberFormatException on an empty
    // or non-numeric value, which stops the rest of this method; with total "20" and challenge "5"
    // the bar is a quarter full.
    this.progressBar.setMax(Integer.parseInt(paramRegistrationForm.getTotalCount()));
    this.progressBar.setProgress(Integer.parseInt(paramRegistrationForm.getChallengeCount()));
    String str = String.format(getString(com.syneno.bdr.R.string.text_record_total_count_format), new Object[] { paramRegistrationForm.getTotalCount() });
    this.totalCountText.setText(str);
    // Distance and ranking both follow this rule: an empty value, or one equal to the marker
    // string, gets a fixed text instead of the format string.
    if ((InputUtils.isEmpty((CharSequence) paramRegistrationForm.getExploreDistance())) || (paramRegistrationForm.getExploreDistance().equals(com.facebook.core.R.g("")))) {
      this.exploreDistanceText.setText(R.g(""));
    } else {
      String distance = String.format(getString(com.syneno.bdr.R.string.text_record_distance_format), new Object[] { paramRegistrationForm.getExploreDistance() });
      this.exploreDistanceText.setText(distance);
    }
    if ((InputUtils.isEmpty((CharSequence) paramRegistrationForm.getRanking())) || (paramRegistrationForm.getRanking().equals(com.facebook.core.R.g("")))) {
      this.rankingText.setText(R.g(""));
    } else {
      String ranking = String.format(getString(com.syneno.bdr.R.string.text_record_rank_format), new Object[] { paramRegistrationForm.getRanking() });
      this.rankingText.setText(ranking);
    }
    TextView localTextView = this.gradeText;
    // insert(0, ...) on an empty builder acts like append, so the text is prefix, then grade, then
    // suffix.
    StringBuilder localStringBuilder = new StringBuilder().insert(0, com.facebook.core.R.g("")).append(paramRegistrationForm.getGrade());
    localTextView.setText(localStringBuilder.append(R.g("")).toString());
    // The reused str holds one formatted value at a time, and each value is set on its view right
    // after it is built.
    str = String.format(getString(com.syneno.bdr.R.string.text_record_exercise_record_format), new Object[] { paramRegistrationForm.getExerciseRecord() });
    this.recordText.setText(str);
    this.totalTimeText.setText(paramRegistrationForm.getTotalTime());
    str = String.format(getString(com.syneno.bdr.R.string.text_record_distance_format), new Object[] { paramRegistrationForm.getTotalDistance() });
    this.totalDistanceText.setText(str);
    str = String.format(getString(com.syneno.bdr.R.string.text_record_total_calorie_format), new Object[] { paramRegistrationForm.getTotalCalorie() });
    this.totalCalorieText.setText(str);
    str = String.format(getString(com.syneno.bdr.R.string.text_record_challenge_format), new Object[] { paramRegistrationForm.getChallengeCount() });
    this.challengeText.setText(str);
    this.successText.setText(paramRegistrationForm.getSuccessCount());
    this.retryText.setText(paramRegistrationForm.getRetryCount());
  }

  private void setupMenu() {
    // Called from onResume, so the record is fetched again each time the screen comes back into
    // view.
    this.loadTask = new ServiceCallTask(this, this.callback, false);
    this.loadTask.execute(new String[0]);
  }

  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // The layout must be set before initViews, since findViewById finds nothing until then.
    setContentLayout(com.syneno.bdr.R.layout.activityrecord, getString(com.syneno.bdr.R.string.title_activity_record));
    initViews();
  }

  private void initViews()
  {
    // The title bar is set up before its click listener is attached to it.
    setupTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.MENU, TitleBar.RightBtnType.ACTION);

    setTitleBarClickListener(this.titleBarClickListener);
    this.visitedImageButton = ((ImageButton)findViewById(com.syneno.bdr.R.id.ibtnVisitedDullegil));
    this.visitedButton = ((Button)findViewById(com.syneno.bdr.R.id.btnVisitedDullegil));
    this.gradeGuideButton = ((Button)findViewById(com.syneno.bdr.R.id.btnGradeGuide));
    this.totalRankingButton = ((Button)findViewById(com.syneno.bdr.R.id.btnTotalRanking));
    this.totalRecordButton = ((Button)findViewById(com.syneno.bdr.R.id.btnTotalRecord));
    this.goalSettingButton = ((Button)findViewById(com.syneno.bdr.R.id.btnGoalSetting));
    this.benefitsButton = ((Button)findViewById(com.syneno.bdr.R.id.btnBenefits));

    // All six buttons share this activity's onClick, which tells them apart by view id.
    this.benefitsButton.setOnClickListener(this);
    this.visitedImageButton.setOnClickListener(this);

    this.visitedButton.setOnClickListener(this);
    this.gradeGuideButton.setOnClickListener(this);
    this.totalRankingButton.setOnClickListener(this);
    this.totalRecordButton.setOnClickListener(this);
    this.goalSettingButton.setOnClickListener(this);

    this.progressBar = ((SeekBar)findViewById(com.syneno.bdr.R.id.sbProgress));
    // The seek bar gets its own touch listener, apart from the button clicks.
    this.progressBar.setOnTouchListener(new RecordTouchListener(this));

    this.nicknameText = ((TextView)findViewById(com.syneno.bdr.R.id.tvUserNickname));
    this.lastActivityText = ((TextView)findViewById(com.syneno.bdr.R.id.tvLastActivity));
    this.progressCountText = ((TextView)findViewById(com.syneno.bdr.R.id.tvProgressCount));
    this.totalCountText = ((TextView)findViewById(com.syneno.bdr.R.id.tvTotalCount));
    this.exploreDistanceText = ((TextView)findViewById(com.syneno.bdr.R.id.tvTotalExploreDistance));
    this.rankingText = ((TextView)findViewById(com.syneno.bdr.R.id.tvRanking));
    this.gradeText = ((TextView)findViewById(com.syneno.bdr.R.id.tvGrade));

    this.recordText = ((TextView)findViewById(com.syneno.bdr.R.id.tvRecord));
    this.totalTimeText = ((TextView)findViewById(com.syneno.bdr.R.id.tvTotalTime));
    this.totalDistanceText = ((TextView)findViewById(com.syneno.bdr.R.id.tvTotalDistance));
    this.totalCalorieText = ((TextView)findViewById(com.syneno.bdr.R.id.tvTotalCalorie));

    this.challengeText = ((TextView)findViewById(com.syneno.bdr.R.id.tvChallenge));
    this.successText = ((TextView)findViewById(com.syneno.bdr.R.id.tvSuccess));
    this.retryText = ((TextView)findViewById(com.syneno.bdr.R.id.tvRetry));
    this.rankImage = ((ImageView)findViewById(com.syneno.bdr.R.id.ivRank));
    this.searchLayout = ((RelativeLayout)findViewById(com.syneno.bdr.R.id.llDulSearch));

    // The search area opens through its own listener, not through onClick.
    this.searchLayout.setOnClickListener(new OpenVisitedClickListener(this));
  }

  public void onResume() {
    super.onResume();
    setupMenu();
  }

  /**
   * Each case starts one screen or shows one dialog; an id not listed in the switch does nothing.
   */
  public void onClick(View paramView) {
    Object localObject;
    switch (paramView.getId()) {
    // The text button and the image button for visited items share one case and open the same
    // screen.
    case com.syneno.bdr.R.id.btnVisitedDullegil:
    case com.syneno.bdr.R.id.ibtnVisitedDullegil:
      localObject = new Intent(this, ActivityTreckingVisited.class);
      startActivity((Intent)localObject);
      break;
    case com.syneno.bdr.R.id.btnGradeGuide:
      localObject = new Intent(this, ActivityGradeGuide.class);
      startActivity((Intent)localObject);
      break;
    case com.syneno.bdr.R.id.btnTotalRanking:
      localObject = new Intent(this, ActivityRanking.class);
      startActivity((Intent)localObject);
      break;
    case com.syneno.bdr.R.id.btnTotalRecord:
      localObject = new Intent(this, ActivityExerciseRecord.class);
      startActivity((Intent)localObject);
      break;
    case com.syneno.bdr.R.id.btnGoalSetting:
      localObject = new Intent(this, ActivityGoal.class);
      startActivity((Intent)localObject);
      break;
    // Benefits is the last case, so it needs no break; it shows a dialog and starts no activity.
    case com.syneno.bdr.R.id.btnBenefits:
      localObject = new BenefitsDialog(this);
      ((BenefitsDialog)localObject).show();
    }
  }

  /**
   * Static entry point that lets code outside the class give a form to the private showRecord.
   */
  public static void showRecordFor(ActivityRecord record, RegistrationForm paramRegistrationForm) {
    record.showRecord(paramRegistrationForm);
  }
}
