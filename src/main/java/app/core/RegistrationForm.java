package app.core;

import android.arch.lifecycle.livedata.core.R;

public class RegistrationForm extends BaseApiResponse {
    private String gender;
    private String email;
    private String phoneNumber;
    private String nickname;
    private String profileImage;
    private String photoUrl;
    private String photoPath;
    private String startDate;
    private String endDate;
    private String birthDate;
    private String carrierCode;
    private String userId;
    private String placeName;
    private String tripName;
    private String memo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhotoUrl() {
        String url = "";
        if (!InputUtils.isEmpty((CharSequence) photoUrl) && !photoUrl.equals(app.core.PushMessageEncoder.decodeXor("")))
            url = photoUrl;
        else
            url = R.g("");
        return url;

    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }


    public String getProfileImage() {
        String image = "";
        if (!InputUtils.isEmpty((CharSequence) profileImage) && !profileImage.equals(PushMessageEncoder.decodeXor("")))
            image = profileImage;
        else
            image = R.g("");
        return image;
    }


    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }


    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void resetAll() {
        setUserId("");
        setPhoneNumber("");
        setNickname("");
        setProfileImage("");
        setStartDate("");
        setEndDate("");
        setBirthDate("");
        setPhotoPath("");
        setCarrierCode("");
        setTripName("");
        setPlaceName("");
        setMemo("");
        setPhotoUrl("");
        setGender("");
        setEmail("");
    }

    public String getEmail() {
        return this.email;
    }


    public String getGender() {
        return this.gender;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getTripName() {
        return this.tripName;
    }


    public String getCarrierCode() {
        return this.carrierCode;
    }

    public String getPlaceName() {
        return this.placeName;
    }


    public String getEndDate() {
        return this.endDate;
    }

    public String getBirthDate() {
        return this.birthDate;
    }


    public String getPhotoPath() {
        return this.photoPath;
    }


    public String getMemo() {
        return this.memo;
    }

    public RegistrationForm(String userId) {
        this.userId = userId;
    }

    public RegistrationForm() {
        super();
        resetAll();
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    private String memberId;
    private String name;
    private String joinDate;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    private String loginType;

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    // the record screen's figures (ActivityRecord); no parser of the tree fills them, the reply's keys are hidden
    private String lastActivity;
    private String progressCount;
    private String totalCount;
    private String challengeCount;
    private String exploreDistance;
    private String ranking;
    private String grade;
    private String exerciseRecord;
    private String totalTime;
    private String totalDistance;
    private String totalCalorie;
    private String successCount;
    private String retryCount;

    public String getLastActivity() {
        return lastActivity;
    }

    public String getProgressCount() {
        return progressCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getChallengeCount() {
        return challengeCount;
    }

    public String getExploreDistance() {
        return exploreDistance;
    }

    public String getRanking() {
        return ranking;
    }

    public String getGrade() {
        return grade;
    }

    public String getExerciseRecord() {
        return exerciseRecord;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getTotalCalorie() {
        return totalCalorie;
    }

    public String getSuccessCount() {
        return successCount;
    }

    public String getRetryCount() {
        return retryCount;
    }
}
