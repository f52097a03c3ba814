package app.core;

/**
 * Plain reply of the server: result code, message, and the user fields of a login reply
 * (filled in order by JsonResultParser).
 */
public class ApiResponse extends BaseApiResponse {
    private String userId;
    private String phone;
    private String monusLive;
    private String sixth;
    private String seventh;

    public void reset() {
        setFirst("");
        setSecond("");
        setThird("");
        setFourth("");
        setFifth("");
        setSixth("");
        setSeventh("");
    }

    public void setFirst(String value) {
        setResultCode(value);
    }

    public void setSecond(String value) {
        setResultMessage(value);
    }

    public void setThird(String value) {
        this.userId = value;
    }

    public void setFourth(String value) {
        this.phone = value;
    }

    public void setFifth(String value) {
        this.monusLive = value;
    }

    public void setSixth(String value) {
        this.sixth = value;
    }

    public void setSeventh(String value) {
        this.seventh = value;
    }

    public String getResult() {
        return getStatus();
    }

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getMonusLive() {
        return monusLive;
    }
}
