/*
 * Built by ViewModelComponentHolder.build(), one instance per call, around the view-model
 * component that holder keeps. Its only real work is forwarding the view-model factory request to
 * that component. Every fragment inject method and every callback such as refresh5() or
 * scrollToTop() has an empty body, so nothing is assigned from here.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Has no view-model state of its own. getHiltInternalFactoryFactory() forwards to the ViewModelComponentImpl given here, so
 * fragments receive the same 32 class names that component builds. refresh() comes from
 * app.home.Refreshable. The constructor does not check for null, so a null argument fails only
 * when getHiltInternalFactoryFactory() is called.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {
  /**
   * This is the only state. Every FragmentComponentImpl built from the same holder shares it.
   */
  public final ViewModelComponentImpl viewModelComponent;

  public FragmentComponentImpl(ViewModelComponentImpl viewModelComponent) {
    this.viewModelComponent = viewModelComponent;
  }

  /**
   * Each call yields a new object, because ViewModelComponentImpl.getHiltInternalFactoryFactory()
   * allocates one per call.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating keeps one key list: change the view-model names only in ViewModelComponentImpl,
    // and fragments pick them up here.
    return viewModelComponent.getHiltInternalFactoryFactory();
  }

  /**
   * This and each inject method below are empty, so a call returns at once without touching
   * viewModelComponent.
   */
  @Override
  public void injectBusinessFragment() {

  }

  @Override
  public void injectBusinessListFragment() {

  }

  @Override
  public void injectBusinessDetailFragment() {

  }

  @Override
  public void injectBusinessEditFragment() {

  }

  @Override
  public void injectHomeFragment() {

  }

  /**
   * One inject() body serves every listed interface that declares this signature.
   */
  @Override
  public void inject() {
  }

  /**
   * refresh5() and refresh() are separate no-ops; neither reloads nor notifies anything.
   */
  @Override
  public void refresh5() {
  }

  @Override
  public void refresh() {

  }

  @Override
  public void injectHomeDetailFragment() {

  }

  @Override
  public void injectHomeListFragment() {

  }

  @Override
  public void injectHomeEditFragment() {

  }

  @Override
  public void injectBaseFragment() {

  }

  @Override
  public void injectPersonalFragment() {

  }

  @Override
  public void injectMessageFragment() {

  }

  @Override
  public void injectMineFragment() {

  }

  @Override
  public void injectShopFragment() {

  }

  @Override
  public void injectStore() {

  }

  @Override
  public void injectShopDetailFragment() {

  }

  @Override
  public void injectShopListFragment() {

  }

  @Override
  public void injectShopEditFragment() {

  }

  @Override
  public void injectGuildFragment() {

  }

  @Override
  public void injectGuildDetailFragment() {

  }

  @Override
  public void injectGuildListFragment() {

  }

  @Override
  public void injectRelationFragment() {

  }

  @Override
  public void injectRelationDetailFragment() {

  }

  @Override
  public void injectRelationListFragment() {

  }

  @Override
  public void injectRelationEditFragment() {

  }

  @Override
  public void injectRoomFragment() {

  }

  @Override
  public void injectRoomDetailFragment() {

  }

  @Override
  public void injectRoomMessageFragment() {

  }

  @Override
  public void injectRoomMessageDetailFragment() {

  }

  @Override
  public void injectRoomMessageListFragment() {

  }

  @Override
  public void injectRoomMessageEditFragment() {

  }

  @Override
  public void injectRoomMessageInfoFragment() {

  }

  @Override
  public void injectRoomMessageSettingFragment() {

  }

  @Override
  public void injectRoomMessageDialogFragment() {

  }

  @Override
  public void injectLayoutFragment() {

  }

  @Override
  public void injectLayoutDetailFragment() {

  }

  @Override
  public void injectLayoutListFragment() {

  }

  @Override
  public void injectLayoutEditFragment() {

  }

  @Override
  public void injectRankFragment() {

  }

  @Override
  public void injectRankDetailFragment() {

  }

  @Override
  public void injectRankListFragment() {

  }

  @Override
  public void injectRankEditFragment() {

  }

  @Override
  public void injectRankInfoFragment() {

  }

  @Override
  public void injectRankSettingFragment() {

  }

  @Override
  public void injectRankRecordFragment() {

  }

  @Override
  public void injectRankDialogFragment() {

  }

  @Override
  public void injectRoomBaseFragment() {

  }

  @Override
  public void injectRoomBaseDetailFragment() {

  }

  @Override
  public void injectRoomBaseDialogFragment() {

  }

  @Override
  public void injectSquareFragment() {

  }

  @Override
  public void injectSquareDetailFragment() {

  }

  @Override
  public void injectWalletFragment() {

  }

  @Override
  public void injectFollowFragment() {

  }

  @Override
  public void injectFansFragment() {

  }

  /**
   * Empty: calling scrollToTop() here moves no view and changes no state.
   */
  @Override
  public void scrollToTop() {

  }
}
