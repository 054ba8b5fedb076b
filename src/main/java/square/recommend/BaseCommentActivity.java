/*
 * Base for Hilt-injected activities built on BaseLoadingActivity. The constructor registers a
 * listener that injects the activity once its context becomes available, and generatedComponent
 * lazily builds the component that listener uses. The default view model factory is wrapped so
 * that Hilt can supply view models.
 */
package square.recommend;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.common.base.BaseLoadingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

public abstract class BaseCommentActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseLoadingActivity<VB, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * CommentInjectListener sets this flag so injection runs only once, even if the
     * context-available callback fires again.
     */
    public boolean injected = false;

    public BaseCommentActivity() {
        addOnContextAvailableListener(new CommentInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // check repeated inside the lock keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
