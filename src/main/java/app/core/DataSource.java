package app.core;

/**
 * Job run by ServiceCallTask: fetch() calls the server in the background, save() takes the reply on the UI thread.
 * Some jobs name their reply handler onPostExecute, onPostTask or onSuccess: save() hands the reply on to them.
 */
public interface DataSource {
    BaseApiResponse fetch(String... params) throws ApiException;

    default void save(BaseApiResponse result) {
        onPostExecute(result);
    }

    default void onPostExecute(BaseApiResponse result) {
        onPostTask(result);
    }

    default void onPostTask(BaseApiResponse result) {
        onSuccess((ApiResult) result);
    }

    default void onSuccess(ApiResult result) {
    }
}
