package app.core;

/** Other name of JsonUtil, under which ProfileJsonParser calls its statics. */
public class JsonUtils extends JsonUtil {
}
