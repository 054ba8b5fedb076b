/*
 * Builds the application-wide Dagger Hilt component on demand and injects the application into it
 * once, before the base class's onCreate runs. The component manager holds a supplier that creates
 * the modules and passes them to AppComponentImpl. generatedComponent returns the manager's
 * component, and onCreate casts that component to AppInjector.
 */
package app.di;

import com.star.cosmo.CosmoApplication;

import app.api.ApiServiceModule;
import app.auth.AccountModule;
import app.base.BaseApplication;
import app.coroutine.CoroutineUtils;
import app.main.MainModule;
import app.modules.BusinessModule;
import app.modules.HomeModule;
import app.network.NetworkModule;
import app.payment.WalletModule;
import app.profile.MineModule;
import app.splash.SplashModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import io.SquareModule;

public abstract class InjectedApplication extends BaseApplication implements GeneratedComponentManager<Object> {

	/**
	 * Set before injecting, so a second onCreate call on the same instance skips injection.
	 */
	public boolean injected = false;

	/**
	 * The supplier runs only when the manager needs to build the component. generatedComponent() is the entry
	 * point.
	 */
	public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
		@Override
        public final AppComponentImpl get() {
            NetworkModule networkModule = new NetworkModule();
            ApiServiceModule apiServiceModule = new ApiServiceModule();
            BusinessModule businessModule = new BusinessModule();
            SquareModule squareModule = new SquareModule();
            CoroutineUtils coroutineUtils = new CoroutineUtils();
            MainModule mainModule = new MainModule();
            MineModule mineModule = new MineModule();
            HomeModule homeModule = new HomeModule();
            AccountModule accountModule = new AccountModule();
            NetworkModule networkModule2 = new NetworkModule();
            MineModule mineModule2 = new MineModule();
            SplashModule splashModule = new SplashModule();
            WalletModule walletModule = new WalletModule();
            MainModule mainModule2 = new MainModule();
            // Modules are matched to constructor parameters by position. The two NetworkModule,
            // MineModule and MainModule instances compile in either order, so keep each one in its
            // own slot.
            return new AppComponentImpl(networkModule, apiServiceModule, businessModule, squareModule, coroutineUtils, mainModule, mineModule, homeModule, accountModule, networkModule2, mineModule2, splashModule, walletModule, mainModule2);

        }
	});

    @Override
	public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
			this.injected = true;
			((AppInjector) this.generatedComponent()).injectApplication((CosmoApplication) (this));
		}
        super.onCreate();
    }
}
