package app.core;

/** Record list reply as RouteJsonParser reads it: status, code, title, message and the profiles. */
public class RouteResult extends WzListResult {
    private String code;
    private String title;

    public void setStatus(String status) {
        setResultCode(status);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
