package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Builds the retained component of an activity from the application component. */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
  public final AppComponentImpl appComponent;

  public RetainedComponentBuilder(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ActivityRetainedComponentImpl build() {
    return new ActivityRetainedComponentImpl(appComponent);
  }
}
