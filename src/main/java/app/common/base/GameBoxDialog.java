package app.common.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.di.HiltActivity;

/**
 * Base of the common module's screens (the report screen): injected through the common
 * injector, shows createBinding()'s views, lets the screen bind them, observe and request.
 */
public abstract class GameBoxDialog extends HiltActivity {
    private ViewBinding binding;

    public abstract ViewBinding createBinding();

    public abstract void bindView(ViewBinding binding);

    public abstract void observeData();

    public abstract void requestData();

    public ViewBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((CommonActivityInjector) generatedComponent()).injectCommonActivity();
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        bindView(binding);
        observeData();
        requestData();
    }
}
