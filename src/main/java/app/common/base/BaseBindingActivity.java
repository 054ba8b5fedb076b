package app.common.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.di.HiltActivity;

import com.star.cosmo.common.ktx.LoadingWeakReference;

/**
 * Base of the room module's simple screens (manager settings, music upload): shows inflateBinding's
 * view, then runs initView on it, observeData and loadData. The loading dialog is made on first use.
 */
public abstract class BaseBindingActivity extends HiltActivity {
    private LoadingWeakReference loadingDialog;

    public abstract ViewBinding inflateBinding();

    public abstract void initView(ViewBinding viewBinding);

    public abstract void loadData();

    public abstract void observeData();

    public final LoadingWeakReference getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingWeakReference(this);
        }
        return loadingDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBinding binding = inflateBinding();
        setContentView(binding.getRoot());
        initView(binding);
        observeData();
        loadData();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.onDestroy();
        }
        super.onDestroy();
    }
}
