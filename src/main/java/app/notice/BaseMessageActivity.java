package app.notice;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.di.HiltActivity;
import app.message.notice.NoticeActivityInjector;

/**
 * Base of the message screens: the view is createBinding()'s root; then initView, initData,
 * observeData and loadData run in that order.
 */
public abstract class BaseMessageActivity extends HiltActivity {
    private ViewBinding binding;

    public abstract ViewBinding createBinding();

    public abstract void initView(ViewBinding binding);

    public abstract void initData();

    public abstract void observeData();

    public abstract void loadData();

    public final ViewBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((NoticeActivityInjector) generatedComponent()).injectNoticeActivity();
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        initView(binding);
        initData();
        observeData();
        loadData();
    }
}
