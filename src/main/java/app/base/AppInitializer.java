package app.base;

import app.common.base.CommonRequest;
import app.common.base.InitConfig;

/** What the application is handed at injection: the common requests and the start-up config. */
public final class AppInitializer {
    public final CommonRequest commonRequest;
    public final InitConfig initConfig;

    public AppInitializer(CommonRequest commonRequest, InitConfig initConfig) {
        this.commonRequest = commonRequest;
        this.initConfig = initConfig;
    }
}
