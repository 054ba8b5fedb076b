package app.home;

import homenet.HomeApiService;
import repository.BaseModule;

public final class ApiViewModel extends BaseModule {
    /**
     * api must be assigned before first use. While it is null, this method never returns normally.
     */
    public HomeApiService getApi() {
        HomeApiService service = api;
        if (service == null) {
            pm.j_2.m("mApi");
            throw null;
        }
        return service;
    }

    public HomeApiService api;
}
