package app.di;

/**
 * Stores the two components passed in, without null checks, for the view-model factory.
 */
public final class ViewModelFactoryBuilder implements xk.a_2 {
  public final AppComponentImpl appComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelFactoryBuilder(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

}
