/*
 * One-method contract; AppComponentImpl implements it by setting the application's appInitializer.
 */
package app.di;

import com.star.cosmo.CosmoApplication;

public interface AppInjector {
    void injectApplication(CosmoApplication application);
}
