/*
 * Builds a TravelDataResponse from a JSON string entirely inside the constructor, and
 * getTravelData hands back that same instance. Top-level string fields are read one after another
 * through JsonUtil. Two arrays of objects then become ContactInfo entries: the first is added as
 * guides with phone and name, and the second as contacts with email, phone and name. Keys come
 * from alternating calls to ExtraKeys.decodeString and R.g.
 */
package app.core;

import android.support.interpolator.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class TravelDataParser {
    /**
     * The object is created at field initialization so the constructor can fill it directly. It is
     * never replaced, so repeated getTravelData calls return the same object.
     */
    private TravelDataResponse travelData = new TravelDataResponse();

    public TravelDataParser(String json) {
        JSONObject rootObject = JsonUtil.parseJsonObject(json);
        // Fields are read in a fixed order with the same helper, so adding a field means one more
        // setter call with its key here.
        travelData.setTitle(JsonUtil.optNonEmptyString(rootObject, ExtraKeys.decodeString("")));
        travelData.setSubtitle(JsonUtil.optNonEmptyString(rootObject, R.g("")));
        travelData.setRegion(JsonUtil.optNonEmptyString(rootObject, ExtraKeys.decodeString("")));
        travelData.setCategory(JsonUtil.optNonEmptyString(rootObject, R.g("")));
        travelData.setAddress(JsonUtil.optNonEmptyString(rootObject, ExtraKeys.decodeString("")));
        travelData.setPostalCode(JsonUtil.optNonEmptyString(rootObject, R.g("")));
        travelData.setLatitude(JsonUtil.optNonEmptyString(rootObject, ExtraKeys.decodeString("")));
        travelData.setLongitude(JsonUtil.optNonEmptyString(rootObject, R.g("")));
        travelData.setStartDate(JsonUtil.optNonEmptyString(rootObject, ExtraKeys.decodeString("")));
        travelData.setEndDate(JsonUtil.optNonEmptyString(rootObject, R.g("")));
        travelData.setImageUrl(JsonUtil.optNonEmptyString(rootObject, ExtraKeys.decodeString("")));
        travelData.setDescription(JsonUtil.optNonEmptyString(rootObject, R.g("")));
        travelData.setRating(JsonUtil.optNonEmptyString(rootObject, ExtraKeys.decodeString("")));
        travelData.setPrice(JsonUtil.optNonEmptyString(rootObject, R.g("")));
        travelData.setPhoneNumber(JsonUtil.optNonEmptyString(rootObject, ExtraKeys.decodeString("")));
        travelData.setWebsite(JsonUtil.optNonEmptyString(rootObject, R.g("")));

        JSONArray guideArray = JsonUtil.optJsonArray(rootObject, ExtraKeys.decodeString(""));
        // length() is called on the result of optJsonArray, so that helper must return a non-null
        // array when the key is absent for parsing to end with zero guides.
        for (int index = 0; index < guideArray.length(); ++index) {
            ContactInfo contactInfo = new ContactInfo();
            // One ContactInfo is created per element, in array order, so an array of 3 objects
            // adds 3 guides.
            JSONObject contactObject = JsonUtil.getJsonObjectAt(guideArray, index);
            contactInfo.setPhone(JsonUtil.optNonEmptyString(contactObject, R.g("")));
            contactInfo.setName(JsonUtil.optNonEmptyString(contactObject, ExtraKeys.decodeString("")));
            travelData.addGuide(contactInfo);
        }

        JSONArray contactArray = JsonUtil.optJsonArray(rootObject, R.g(""));
        // Contacts follow the same per-element pattern as guides, but also read an email field
        // before phone and name.
        for (int index = 0; index < contactArray.length(); ++index) {
            ContactInfo contactInfo = new ContactInfo();
            JSONObject contactObject = JsonUtil.getJsonObjectAt(contactArray, index);
            contactInfo.setEmail(JsonUtil.optNonEmptyString(contactObject, ExtraKeys.decodeString("")));
            contactInfo.setPhone(JsonUtil.optNonEmptyString(contactObject, R.g("")));
            contactInfo.setName(JsonUtil.optNonEmptyString(contactObject, ExtraKeys.decodeString("")));
            travelData.addContact(contactInfo);
        }
    }

    public TravelDataResponse getTravelData() {
        return travelData;
    }
}
