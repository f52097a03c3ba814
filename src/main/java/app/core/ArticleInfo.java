/*
 * Holds an article's title, subtitle and description as plain strings on top of the shared
 * ApiResponse state, written and read through getters and setters.
 */
package app.core;

public class ArticleInfo extends ApiResponse {

    private String title;
    private String subtitle;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public ArticleInfo() {
        reset();
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void reset() {
        super.reset();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
