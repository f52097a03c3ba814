/*
 * Response object holding a contact-style record of name, address, city, region, zip code and
 * phone, plus country and district, which have setters only; district is read back through
 * getImagePath.
 */
package app.core;

public class NoticeIntroResponse extends ApiResponse {
    private String address;
    private String phone;
    private String name;
    private String city;
    private String region;
    private String zipCode;
    // the app introduction of the notice screen: the path of its picture is read back from the district field
    public String getImagePath() {
        // Stays null until setDistrict runs, because reset leaves district and country untouched.
        return district;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public void reset() {
        // The base state is cleared first, then six fields are set to an empty string, so their
        // getters return an empty string rather than null once the constructor has run.
        super.reset();
        setZipCode("");
        setName("");
        setRegion("");
        setAddress("");
        setPhone("");
        setCity("");
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZipCode() {
        return zipCode;
    }

    public NoticeIntroResponse() {
        reset();
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getName() {
        return name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String country;
    private String district;

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
