package app.core;

import java.util.ArrayList;
import java.util.Collection;

/** Travel/region data reply: the place fields, and two lists (regions = guides, sub-regions = contacts). */
public class TravelDataResponse extends BaseApiResponse {
    private String title;
    private String subtitle;
    private String region;
    private String category;
    private String address;
    private String postalCode;
    private String latitude;
    private String longitude;
    private String startDate;
    private String endDate;
    private String imageUrl;
    private String description;
    private String rating;
    private String price;
    private String phoneNumber;
    private String website;
    private ArrayList<ContactInfo> guides = new ArrayList<ContactInfo>();
    private ArrayList<ContactInfo> contacts = new ArrayList<ContactInfo>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void addGuide(ContactInfo guide) {
        guides.add(guide);
    }

    public void addContact(ContactInfo contact) {
        contacts.add(contact);
    }

    public ArrayList<ContactInfo> getRegions() {
        return guides;
    }

    /** The sub-regions whose code starts with the given region code. */
    public Collection<ContactInfo> getSubRegions(String regionCode) {
        ArrayList<ContactInfo> result = new ArrayList<ContactInfo>();
        for (ContactInfo contact : contacts) {
            if (contact.getPhone().startsWith(regionCode)) {
                result.add(contact);
            }
        }
        return result;
    }
}
