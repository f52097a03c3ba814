/*
 * Single-method contract that turns a data string into a NoticeIntroResponse or throws
 * ApiException.
 */
package app.core;

public abstract interface ItemFetcher {
    public abstract NoticeIntroResponse fetchItem(String data)
            throws ApiException;
}
