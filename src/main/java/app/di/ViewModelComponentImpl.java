package app.di;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Holds references to the app-level and retained components and passes them on to the factory it
 * builds. Callers reach it through fragmentComponentBuilder()'s holder and through
 * FragmentComponentImpl.getHiltInternalFactoryFactory().
 */
public final class ViewModelComponentImpl extends AppComponentBase {
  public final AppComponentImpl appComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  public final ViewModelComponentImpl self = this;

  public ViewModelComponentImpl(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }


  /**
   * Builds a new result, key array and ViewModelFactoryBuilder on every call, so callers should
   * not expect the same instance twice.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Class names of the view models the factory may create
    String[] viewModelNames = {"com.star.cosmo.base.mvvm.vm.EmptyViewModel", "com.star.cosmo.mine.ui.guild.GuildViewModel",
        "com.star.cosmo.home.ui.HomeViewModel", "com.cosmo.account.ui.account.LoginViewModel",
        "com.star.cosmo.main.user.MainUserViewModel", "com.star.cosmo.main.ui.MainViewModel",
        "com.star.cosmo.room.ui.manager.ManagerSettingViewModel",
        "com.star.cosmo.mine.ui.settings.MineGeneralViewModel", "com.star.cosmo.mine.ui.MineViewModel",
        "com.star.cosmo.message.ui.notice.NoticeMessageViewModel",
        "com.star.cosmo.square.ui.PublishPosterViewModel", "com.star.cosmo.room.ui.rank.RankViewModel",
        "com.star.cosmo.mine.ui.relationship.RelationshipViewModel",
        "com.star.cosmo.room.ui.roombase.RoomBaseViewModel",
        "com.star.cosmo.room.ui.roombase.RoomCommonViewModel",
        "com.star.cosmo.room.ui.message.RoomMessageViewModel",
        "com.star.cosmo.room.ui.music.RoomMusicViewModel", "com.star.cosmo.search.ui.SearchViewModel",
        "com.star.cosmo.mine.ui.settings.SettingsViewModel", "com.cosmo.account.ui.verify.SmsViewModel",
        "com.star.cosmo.splash.ui.SplashViewModel", "com.star.cosmo.square.ui.SquareRecommondViewModel",
        "com.star.cosmo.square.ui.SquareViewModel",
        "com.star.cosmo.message.ui.interaction.SystemMessageViewModel",
        "com.star.cosmo.wallet.ui.WalletViewModel", "com.star.cosmo.web.ui.WebViewModel"};
    // Size 32 is 6 literal names plus the 26 in viewModelNames. Adding a name means raising 32
    // here, in the copy count and in the copyOf() call. Entries run in alphabetical order of simple
    // class name, Business through Web, so place new ones to keep that order.
    Object[] keys = new Object[32];
    keys[0] = "com.star.cosmo.business.ui.BusinessViewModel";
    keys[1] = "com.star.cosmo.square.ui.CommentViewModel";
    keys[2] = "com.star.cosmo.common.ui.CommonViewModel";
    keys[3] = "com.star.cosmo.room.ui.create.CreateRoomViewModel";
    keys[4] = "com.star.cosmo.main.user.DataFragmentViewModel";
    keys[5] = "com.star.cosmo.mine.ui.decoration.DecorationViewModel";
    // Copies 26 names into slots 6 to 31. A shorter source array throws IndexOutOfBoundsException.
    System.arraycopy(viewModelNames, 0, keys, 6, 26);
    // Every one of the 32 slots must be filled.
    ImmutableSet<String> keySet = (ImmutableSet) ImmutableSet.copyOf(keys);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, new ViewModelFactoryBuilder(appComponent, activityRetainedComponent));
  }

  /**
   * The holder keeps only self; it ignores the other two arguments.
   */
  @Override
  public ViewModelComponentHolder fragmentComponentBuilder() {
    return new ViewModelComponentHolder(appComponent, activityRetainedComponent, self);
  }

  @Override
  public void injectSmsActivity() {}

  @Override
  public void injectSmsDetailActivity() {}

  @Override
  public void injectSettingLoginPasswordActivity() {}

  @Override
  public void injectLogoffAccountActivity() {}

  @Override
  public void injectGuildSettingActivity() {

  }

  @Override
  public void injectRelationActivity() {

  }

  @Override
  public void injectMineActivity() {

  }

  @Override
  public void injectSmsListActivity() {

  }

  @Override
  public void injectSmsEditActivity() {

  }

  @Override
  public void injectVerifyActivity() {

  }

  @Override
  public void injectBusinessActivity() {

  }

  /** The business screens' injection as their InjectionListener calls it (business.base.Injectable). */
  @Override
  public void inject2() {
    injectBusinessActivity();
  }

  @Override
  public void injectBusinessListActivity() {

  }

  @Override
  public void injectBusinessDetailActivity() {

  }

  @Override
  public void injectBusinessInfoActivity() {

  }

  @Override
  public void refresh() {

  }

  @Override
  public void injectCommonActivity() {

  }

  @Override
  public void injectBaseActivity() {

  }

  @Override
  public void injectMainActivity() {

  }

  @Override
  public void injectMainDetailActivity() {

  }

  @Override
  public void injectPersonalActivity() {

  }

  @Override
  public void injectActivity() {

  }

  @Override
  public void injectPersonalDetailActivity() {

  }

  @Override
  public void injectMessageActivity() {

  }

  @Override
  public void injectNoticeActivity() {

  }

  @Override
  public void injectInteractionActivity() {

  }

  @Override
  public void injectShopActivity() {

  }

  @Override
  public void injectShopDetailActivity() {

  }

  @Override
  public void injectGuildActivity() {

  }

  @Override
  public void injectGuildDetailActivity() {

  }

  @Override
  public void injectGuildListActivity() {

  }

  @Override
  public void injectGuildEditActivity() {

  }

  @Override
  public void injectGuildInfoActivity() {

  }

  @Override
  public void injectGuildRecordActivity() {

  }

  @Override
  public void reload() {

  }

  @Override
  public void injectMineDetailActivity() {

  }

  @Override
  public void injectMineListActivity() {

  }

  @Override
  public void injectMineEditActivity() {

  }

  @Override
  public void injectMineInfoActivity() {

  }

  @Override
  public void injectMineSettingActivity() {

  }

  @Override
  public void injectMineRecordActivity() {

  }

  @Override
  public void injectRoomActivity() {

  }

  @Override
  public void injectCreateRoomActivity() {

  }

  @Override
  public void injectMusicActivity() {

  }

  @Override
  public void injectMusicListActivity() {

  }

  @Override
  public void injectLayoutActivity() {

  }

  @Override
  public void inject() {

  }

  @Override
  public void injectRoomBaseActivity() {

  }

  @Override
  public void injectSearchActivity() {

  }

  @Override
  public void injectSplashActivity() {

  }

  @Override
  public void injectSquareActivity() {

  }

  @Override
  public void injectSquareDetailActivity() {

  }

  /** CommentActivity's injection (square.recommend.CommentEntryPoint). */
  @Override
  public void injectCommentActivity() {

  }

  /** PublishPosterActivity's injection (square.recommend.PosterEntryPoint). */
  @Override
  public void injectPublishPosterActivity() {

  }

  @Override
  public void injectWalletActivity() {

  }

  @Override
  public void injectWalletDetailActivity() {

  }

  @Override
  public void injectWalletListActivity() {

  }

  /** SetWalletPasswordActivity's injection (app.mine.callbacks.WalletInjector). */
  @Override
  public void onEvent() {

  }

  @Override
  public void injectWebActivity() {

  }

  @Override
  public void injectWebDetailActivity() {

  }
}
