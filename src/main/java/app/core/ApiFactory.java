package app.core;

public class ApiFactory {
    public static ApiContract getDefaultService() {
        return buildService(true);
    }

    public static ApiContract getClient() {
        return getDefaultService();
    }

    private static ApiContract buildService(boolean simulate) {
        ApiContract service = new RemoteApi();
        return service;
    }
}
