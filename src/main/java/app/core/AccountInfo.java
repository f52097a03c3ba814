/*
 * Holds one account's profile as a mutable bean of string fields plus a tag list, on top of
 * BaseApiResponse. The constructor runs clearAll, so a new instance has empty strings instead of
 * nulls in most fields and a non-null, empty tag list. region, website and firstName are not
 * touched by clearAll, so they start as null and keep any earlier value across later resets. The
 * add methods recreate the tag list when it is null, which lets setTags(null) be followed safely
 * by addTag or addTags.
 */
package app.core;

import java.util.ArrayList;

public class AccountInfo extends BaseApiResponse {
    private String nickname;
    private String email;
    private String gender;
    private String birthday;
    private String city;
    private String country;
    private String zipCode;
    /**
     * Can be replaced wholesale by setTags, including with null. addTag and addTags recreate an
     * empty list when they find null.
     */
    private ArrayList<String> tags;
    private String address;
    private String region;
    private String website;
    private String bio;
    private String firstName;
    private String lastName;
    private String middleName;
    private String fullName;
    private String company;
    private String timezone;
    private String photoUrl;
    private String phone;
    private String title;
    private String language;
    private String department;
    private String state;

    /**
     * Sets 20 string fields to "" and installs a new empty tag list. region, website and firstName
     * keep whatever they held, which is null right after construction.
     */
    public void clearAll() {
        setCountry("");
        setCompany("");
        setAddress("");
        setLanguage("");
        setCity("");
        setDepartment("");
        setFullName("");
        setZipCode("");
        setEmail("");
        setTitle("");
        setLastName("");
        setPhone("");
        setMiddleName("");
        setNickname("");
        setState("");
        setTimezone("");
        setGender("");
        setPhotoUrl("");
        setBio("");
        setBirthday("");
        // Assigns a fresh list instead of clearing the current one, so a list handed out earlier
        // by getTags keeps its contents.
        setTags(new ArrayList<String>());
    }

    public String getState() {
        return this.state;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Appends every element of the given list, keeping duplicates, after creating the list if it
     * is null. A null argument makes ArrayList.addAll throw NullPointerException.
     */
    public void addTags(ArrayList<String> tags) {
        if (this.tags == null) {
            this.tags = new ArrayList<>();
        }
        this.tags.addAll(tags);
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * After this, every getter except getRegion, getWebsite and getFirstName returns "" or an
     * empty list until a setter changes it.
     */
    public AccountInfo() {
        clearAll();
    }

    public String getLanguage() {
        return this.language;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getLastName() {
        return this.lastName;
    }

    /**
     * Appends a single tag, including null or a duplicate, and creates the list first if it is
     * missing.
     */
    public void addTag(String tag) {
        if (this.tags == null) {
            this.tags = new ArrayList<>();
        }
        this.tags.add(tag);
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getCity() {
        return this.city;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setDepartment(String department) {
        this.department = department;
    }


    public String getMiddleName() {
        return this.middleName;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAddress() {
        return this.address;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getGender() {
        return this.gender;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public String getTitle() {
        return this.title;
    }

    public String getCountry() {
        return this.country;
    }

    public String getDepartment() {
        return this.department;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany() {
        return this.company;
    }

    public String getBio() {
        return this.bio;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Stores the caller's list object itself, so later changes made through either reference are
     * shared. Passing null is allowed.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getWebsite() {
        return this.website;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes alter this object's tags. It
     * can return null after setTags(null).
     */
    public ArrayList<String> getTags() {
        return this.tags;
    }

    public String getRegion() {
        return this.region;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }
}
