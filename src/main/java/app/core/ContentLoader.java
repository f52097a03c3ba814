package app.core;

/** Part of the server API (ApiContract): calls that RemoteApi implements. */
public interface ContentLoader {
    NoticeIntroResponse submitSingleAltForm(String id) throws ApiException;
    ItemStore submitStatusForm(String id) throws ApiException;
}
