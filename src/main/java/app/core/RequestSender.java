/*
 * Route request that takes five text fields and returns RouteData.
 */
package app.core;

public interface RequestSender {
    RouteData requestWithFields(String name, String groupId, String email, String locationText, String timeText) throws ApiException;
}
