/*
 * View-model component builder that ViewModelComponentImpl passes to Hilt's factory; build() makes
 * a ViewModelFactoryComponent from the two stored components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelFactoryBuilder implements ViewModelComponentBuilder {
  public final AppComponentImpl appComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelFactoryBuilder(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelFactoryBuilder savedStateHandle(SavedStateHandle handle) {
    // Both setters return this without keeping their argument; build() uses only the constructor's
    // two components.
    return this;
  }

  @Override
  public ViewModelFactoryBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public ViewModelFactoryComponent build() {
    // Makes a new component on each build().
    return new ViewModelFactoryComponent(appComponent, activityRetainedComponent);
  }

}
