package app.di;

public final class ViewModelComponentHolder {
  public final ViewModelComponentImpl viewModelComponent;

  public ViewModelComponentHolder(
      AppComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ViewModelComponentImpl viewModelComponent) {

    this.viewModelComponent = viewModelComponent;
  }
}
