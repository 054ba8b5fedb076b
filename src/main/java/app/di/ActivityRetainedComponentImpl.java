package app.di;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponentImpl appComponent;
  public final ActivityRetainedComponentImpl self = this;
  public bm.a_2<uk.a_2> activityRetainedLifecycleProvider;

  /**
   * initialize() runs in the constructor, so a() never meets a null provider field.
   */
  public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
    initialize();
  }

  /**
   * Each get() constructs a new yk.e_2. a() reads through activityRetainedLifecycleProvider
   * instead of calling this class directly.
   */
  public static final class ActivityRetainedSwitchingProvider<T> implements bm.a_2<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new yk.e_2();
    }
  }

  private void initialize() {
    this.activityRetainedLifecycleProvider = bl.a_2.a(new ActivityRetainedSwitchingProvider<>());
  }

  @Override
  public ComponentPair b() {
    return new ComponentPair(appComponent, self);
  }


  @Override
  public uk.a_2 a() {
    return activityRetainedLifecycleProvider.get();
  }
}
