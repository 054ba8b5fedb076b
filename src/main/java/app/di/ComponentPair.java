package app.di;

/**
 * Holds both components together, final and unchecked for null; b() builds a new one per call.
 */
public final class ComponentPair {
  public final AppComponentImpl appComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ComponentPair(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
