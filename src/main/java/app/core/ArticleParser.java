package app.core;

import org.json.JSONObject;

/** Parses an article (notice detail) reply. */
public class ArticleParser {
    private ArticleInfo article = new ArticleInfo();

    public ArticleParser(String json) {
        JSONObject object = JsonUtil.parseJsonObject(json);
        article.setTitle(JsonUtil.optNonEmptyString(object, ItemListParser.unscramble("")));
        article.setSubtitle(JsonUtil.optNonEmptyString(object, ItemListParser.unscramble("")));
        article.setDescription(JsonUtil.optNonEmptyString(object, ItemListParser.unscramble("")));
    }

    public ArticleInfo parse() {
        return article;
    }
}
