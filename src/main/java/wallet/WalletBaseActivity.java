package wallet;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.di.HiltActivity;
import app.wallet.WalletListActivityInjector;

/**
 * Base of the wallet screens: injected through the activity component, then the binding from
 * createBinding() is shown, setupViews and loadData run, and onStartLoading on each start.
 */
public abstract class WalletBaseActivity extends HiltActivity {
    private ViewBinding binding;

    public ViewBinding getBinding() {
        return binding;
    }

    public abstract ViewBinding createBinding();

    public abstract void setupViews(ViewBinding binding);

    public abstract void loadData();

    public abstract void onStartLoading();

    /** The screen's injection; the bill list's by default. */
    protected void inject() {
        ((WalletListActivityInjector) generatedComponent()).injectWalletListActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        setupViews(binding);
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStartLoading();
    }
}
