/*
 * Fragment builder handed out by ViewModelComponentImpl; it yields one FragmentComponentImpl per
 * build(), around the same view-model component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds the fragment component of an activity component. */
public final class ViewModelComponentHolder implements FragmentComponentBuilder {
  public final ViewModelComponentImpl viewModelComponent;

  public ViewModelComponentHolder(
      AppComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ViewModelComponentImpl viewModelComponent) {

    this.viewModelComponent = viewModelComponent;
  }

  @Override
  public ViewModelComponentHolder fragment(Fragment fragment) {
    // The fragment is ignored, so every fragment using this holder gets an equivalent component.
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    return new FragmentComponentImpl(viewModelComponent);
  }
}
