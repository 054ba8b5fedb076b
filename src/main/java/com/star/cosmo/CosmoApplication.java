package com.star.cosmo;

import app.base.AppInitializer;
import app.di.InjectedApplication;

/** The application named by the manifest; its component injects appInitializer. */
public class CosmoApplication extends InjectedApplication {
    public AppInitializer appInitializer;
}
