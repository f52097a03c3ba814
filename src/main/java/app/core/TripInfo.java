package app.core;

import java.io.Serializable;

public class TripInfo implements Serializable {
    private String title;
    private String subtitle;
    private String detail;

    public String getTitle() {
        return this.title;
    }

    public String getDetail()
    {
        return this.detail;
    }

    public void setDetail(String detail)
    {
        this.detail = detail;
    }

    public TripInfo(String title, String subtitle, String detail)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    public void clearAll()
    {
        setTitle("");
        setSubtitle("");
        setDetail("");
    }

    public String getSubtitle()
    {
        return this.subtitle;
    }

    public TripInfo()
    {
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

}
