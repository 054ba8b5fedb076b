package splash;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.di.HiltActivity;
import app.splash.ui.SplashActivityInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the splash screen: takes its activity component from the application component,
 * shows the binding, registers for events, then observes and requests.
 */
public abstract class BaseActivity extends HiltActivity {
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
}
