package app.core;

/**
 * Job run by ServiceCallTask: fetch() calls the server in the background, save() takes the reply on the UI thread.
 * Some jobs name their reply handler onPostExecute, onPostTask or onSuccess: save() hands the reply on to them.
 */
public interface DataSource {
    ApiResponse3 fetch(String... params) throws ApiException;

    default void save(ApiResponse3 result) {
        onPostExecute(result);
    }

    default void onPostExecute(ApiResponse3 result) {
        onPostTask(result);
    }

    default void onPostTask(ApiResponse3 result) {
        onSuccess((ApiResult) result);
    }

    default void onSuccess(ApiResult result) {
    }
}
