package app.core;

/** Reply of the key request (LocationParser fills it); its first field is the public key for the secure keypad. */
public class KeyResult extends BaseApiResponse {
    private String latitude;
    private String longitude;
    private String prevLatitude;
    private String prevLongitude;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPrevLatitude(String prevLatitude) {
        this.prevLatitude = prevLatitude;
    }

    public void setPrevLongitude(String prevLongitude) {
        this.prevLongitude = prevLongitude;
    }

    public String getPublicKey() {
        return latitude;
    }
}
