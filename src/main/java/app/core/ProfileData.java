package app.core;

/** Profile reply (ProfileDataParser). */
public class ProfileData extends BaseApiResponse {
    private String name;
    private String birthday;
    private String height;
    private String weight;
    private String phone;
    private String email;
    private String city;
    private String region;
    private String code;

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCode(String code) {
        this.code = code;
    }

    // the distance goal reply (ApiContract.requestGoals): its key and its target, as the goal screens read them
    public String getGoalValue() {
        return name;
    }

    public String getInputValue() {
        return height;
    }
}
