package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Holds both components together, final and unchecked for null; activityComponentBuilder() builds
 * a new one per call. It builds the activity component from them.
 */
public final class ComponentPair implements ActivityComponentBuilder {
  public final AppComponentImpl appComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ComponentPair(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ComponentPair activity(Activity activity) {
    return this;
  }

  @Override
  public ViewModelComponentImpl build() {
    return new ViewModelComponentImpl(appComponent, activityRetainedComponent);
  }
}
