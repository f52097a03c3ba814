package app.core;

public class ApiFactory {
    public static ApiContract getDefaultService() {
        return buildService(true);
    }

    private static ApiContract buildService(boolean simulate) {
        ApiContract service = new RemoteApi();
        return service;
    }
}
