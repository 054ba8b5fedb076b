package splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.splash.ui.SplashActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the splash screen: takes its activity component from the application component,
 * shows the binding, registers for events, then observes and requests.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private ActivityComponentManager componentManager;
    protected ViewBinding binding;

    public abstract void initImmersionBar(ViewBinding binding);

    public abstract ViewBinding createBinding();

    public abstract void observeData();

    public abstract void requestConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SplashActivityInjector) generatedComponent()).injectSplashActivity();
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        initImmersionBar(binding);
        EventBus.getDefault().register(this);
        observeData();
        requestConfig();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
