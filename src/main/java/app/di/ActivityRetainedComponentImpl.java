package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponentImpl appComponent;
  public final ActivityRetainedComponentImpl self = this;
  public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  /**
   * initialize() runs in the constructor, so getActivityRetainedLifecycle() never meets a null
   * provider field.
   */
  public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
    initialize();
  }

  /**
   * Each get() constructs a new RetainedLifecycleImpl. getActivityRetainedLifecycle() reads through activityRetainedLifecycleProvider
   * instead of calling this class directly.
   */
  public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }

  private void initialize() {
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>());
  }

  @Override
  public ComponentPair activityComponentBuilder() {
    return new ComponentPair(appComponent, self);
  }


  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycleProvider.get();
  }
}
