package app.core;

/** Reply that is a plain text value (DataHolder). */
public class ValueHolder extends BaseApiResponse {
    private String value;

    public void setValue(String value) {
        this.value = value;
    }
}
