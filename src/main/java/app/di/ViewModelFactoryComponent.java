/*
 * Maps each view model class name to a provider that builds that view model with its repository
 * wired to API services from the app component. The constructor stores the app component and
 * creates one SwitchingProvider per view model, each tagged with an integer id.
 * getHiltViewModelMap keys those providers by fully qualified class name, and a provider's get()
 * switches on its id to construct the matching view model. The three static provide methods build
 * the repositories that several cases share. Each id assigned in initialize must match the case in
 * get() that builds the class named by the provider's map key.
 */
package app.di;

import com.cosmo.account.ui.account.LoginViewModel;
import com.cosmo.account.ui.verify.SmsViewModel;
import com.star.cosmo.base.mvvm.vm.EmptyViewModel;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.home.ui.HomeViewModel;
import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.main.user.DataFragmentViewModel;
import com.star.cosmo.main.user.MainUserViewModel;
import com.star.cosmo.message.data.bean.MessageRepository;
import com.star.cosmo.message.data.bean.MessageRepository_Factory;
import com.star.cosmo.message.data.bean.MessageRepository_MembersInjector;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel;
import com.star.cosmo.mine.ui.MineViewModel;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;
import com.star.cosmo.room.ui.message.RoomMessageViewModel;
import com.star.cosmo.room.ui.music.RoomMusicViewModel;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.RoomCommonViewModel;
import com.star.cosmo.search.ui.SearchViewModel;
import com.star.cosmo.splash.ui.SplashViewModel;
import com.star.cosmo.square.ui.CommentViewModel;
import com.star.cosmo.square.ui.PublishPosterViewModel;
import com.star.cosmo.square.ui.SquareRecommondViewModel;
import com.star.cosmo.square.ui.SquareViewModel;
import com.star.cosmo.wallet.ui.WalletViewModel;
import com.star.cosmo.web.ui.WebViewModel;

import app.account.AccountRepository;
import app.business.BusinessRepository;
import app.chat.messages.RoomSettingsHolder;
import app.common.base.LocalRepository;
import app.home.HomeRepository;
import app.mine.MineRepository;
import app.mine.guild.GuildRepository;
import app.mine.shop.DecorationRepository;
import app.roombase.RoomBaseRepository;
import app.roomcreate.RoomApiHolder;
import app.roommanager.ManagerSettingRepository;
import app.roommusic.MusicRepository;
import app.roomrank.RankRepository;
import app.search.SearchRepository;
import app.startup.SplashRepository;
import app.startup.WebRepository;
import app.ui.relation.RelationshipRepository;
import app.user.UserRepository;
import app.wallet.WalletRepository;
import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;
import square.recommend.SquareApiHolder;

public final class ViewModelFactoryComponent extends ViewComponentBase {
  /**
   * Every API service provider used in the switch is read from this component, either through this
   * field or through each SwitchingProvider's own reference to the same object.
   */
  public final AppComponentImpl appComponent;

  /**
   * Each provider field is assigned once in initialize. Until then it is null, and putting a null
   * value into the ImmutableMap builder throws NullPointerException.
   */
  public SwitchingProvider<BusinessViewModel> businessViewModelProvider;

  public SwitchingProvider<CommentViewModel> commentViewModelProvider;

  public SwitchingProvider<CommonViewModel> commonViewModelProvider;

  public SwitchingProvider<CreateRoomViewModel> createRoomViewModelProvider;

  public SwitchingProvider<DataFragmentViewModel> dataFragmentViewModelProvider;

  public SwitchingProvider<DecorationViewModel> decorationViewModelProvider;

  public SwitchingProvider<EmptyViewModel> emptyViewModelProvider;

  public SwitchingProvider<GuildViewModel> guildViewModelProvider;

  public SwitchingProvider<HomeViewModel> homeViewModelProvider;

  public SwitchingProvider<LoginViewModel> loginViewModelProvider;

  public SwitchingProvider<MainUserViewModel> mainUserViewModelProvider;

  public SwitchingProvider<MainViewModel> mainViewModelProvider;

  public SwitchingProvider<ManagerSettingViewModel> managerSettingViewModelProvider;

  public SwitchingProvider<MineGeneralViewModel> mineGeneralViewModelProvider;

  public SwitchingProvider<MineViewModel> mineViewModelProvider;

  public SwitchingProvider<NoticeMessageViewModel> noticeMessageViewModelProvider;

  public SwitchingProvider<PublishPosterViewModel> publishPosterViewModelProvider;

  public SwitchingProvider<RankViewModel> rankViewModelProvider;

  public SwitchingProvider<RelationshipViewModel> relationshipViewModelProvider;

  public SwitchingProvider<RoomBaseViewModel> roomBaseViewModelProvider;

  public SwitchingProvider<RoomCommonViewModel> roomCommonViewModelProvider;

  public SwitchingProvider<RoomMessageViewModel> roomMessageViewModelProvider;

  public SwitchingProvider<RoomMusicViewModel> roomMusicViewModelProvider;

  public SwitchingProvider<SearchViewModel> searchViewModelProvider;

  public SwitchingProvider<SettingsViewModel> settingsViewModelProvider;

  public SwitchingProvider<SmsViewModel> smsViewModelProvider;

  public SwitchingProvider<SplashViewModel> splashViewModelProvider;

  public SwitchingProvider<SquareRecommondViewModel> squareRecommondViewModelProvider;

  public SwitchingProvider<SquareViewModel> squareViewModelProvider;

  public SwitchingProvider<SystemMessageViewModel> systemMessageViewModelProvider;

  public SwitchingProvider<WalletViewModel> walletViewModelProvider;

  public SwitchingProvider<WebViewModel> webViewModelProvider;

  public ViewModelFactoryComponent(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    // This must be assigned before initialize runs. Each SwitchingProvider is handed the
    // appComponent value at construction, so reversing these steps would leave every provider
    // holding null and fail in case 2.
    this.appComponent = appComponent;

    initialize(activityRetainedComponent);
  }

  /**
   * Creates a new UserRepository on every call and sets its api from the main API service
   * provider. Cases 4, 10 and 11 use it, so DataFragmentViewModel, MainUserViewModel and
   * MainViewModel each get a separate repository instance.
   */
  public static UserRepository provideUserRepository(ViewModelFactoryComponent viewModelComponent) {
    UserRepository repository = new UserRepository();
    repository.api = viewModelComponent.appComponent.mainApiServiceProvider.get();
    return repository;
  }

  /**
   * Creates a new MineRepository with the mine API service for cases 13, 14 and 24.
   * MineGeneralViewModel, MineViewModel and SettingsViewModel therefore never share a repository
   * object.
   */
  public static MineRepository provideMineRepository(ViewModelFactoryComponent viewModelComponent) {
    MineRepository repository = new MineRepository();
    repository.api = viewModelComponent.appComponent.mineApiServiceProvider.get();
    return repository;
  }

  /**
   * Creates a new SquareApiHolder with the square API service for cases 1, 16, 27 and 28. Case 16
   * also sets the same service on the view model itself.
   */
  public static SquareApiHolder provideSquareRepository(ViewModelFactoryComponent viewModelComponent) {
    SquareApiHolder repository = new SquareApiHolder();
    repository.api = viewModelComponent.appComponent.squareApiServiceProvider.get();
    return repository;
  }

  @Override
  public final ImmutableMap getHiltViewModelMap() {
    // 32 is the number of entries added below. Keep this value equal to the entry count when a
    // view model is added or removed.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(32);
    builder.put("com.star.cosmo.business.ui.BusinessViewModel", businessViewModelProvider);
    builder.put("com.star.cosmo.square.ui.CommentViewModel", commentViewModelProvider);
    builder.put("com.star.cosmo.common.ui.CommonViewModel", commonViewModelProvider);
    builder.put("com.star.cosmo.room.ui.create.CreateRoomViewModel", createRoomViewModelProvider);
    builder.put("com.star.cosmo.main.user.DataFragmentViewModel", dataFragmentViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.decoration.DecorationViewModel", decorationViewModelProvider);
    builder.put("com.star.cosmo.base.mvvm.vm.EmptyViewModel", emptyViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.guild.GuildViewModel", guildViewModelProvider);
    // Example lookup: this key yields homeViewModelProvider, whose id 8 makes get() build a
    // HomeRepository holding the home API and wrap it in a HomeViewModel.
    builder.put("com.star.cosmo.home.ui.HomeViewModel", homeViewModelProvider);
    builder.put("com.cosmo.account.ui.account.LoginViewModel", loginViewModelProvider);
    builder.put("com.star.cosmo.main.user.MainUserViewModel", mainUserViewModelProvider);
    builder.put("com.star.cosmo.main.ui.MainViewModel", mainViewModelProvider);
    builder.put("com.star.cosmo.room.ui.manager.ManagerSettingViewModel", managerSettingViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.settings.MineGeneralViewModel", mineGeneralViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.MineViewModel", mineViewModelProvider);
    builder.put("com.star.cosmo.message.ui.notice.NoticeMessageViewModel", noticeMessageViewModelProvider);
    builder.put("com.star.cosmo.square.ui.PublishPosterViewModel", publishPosterViewModelProvider);
    builder.put("com.star.cosmo.room.ui.rank.RankViewModel", rankViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.relationship.RelationshipViewModel", relationshipViewModelProvider);
    builder.put("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", roomBaseViewModelProvider);
    builder.put("com.star.cosmo.room.ui.roombase.RoomCommonViewModel", roomCommonViewModelProvider);
    builder.put("com.star.cosmo.room.ui.message.RoomMessageViewModel", roomMessageViewModelProvider);
    builder.put("com.star.cosmo.room.ui.music.RoomMusicViewModel", roomMusicViewModelProvider);
    builder.put("com.star.cosmo.search.ui.SearchViewModel", searchViewModelProvider);
    builder.put("com.star.cosmo.mine.ui.settings.SettingsViewModel", settingsViewModelProvider);
    builder.put("com.cosmo.account.ui.verify.SmsViewModel", smsViewModelProvider);
    builder.put("com.star.cosmo.splash.ui.SplashViewModel", splashViewModelProvider);
    // The key text must equal the class name exactly, including the spelling Recommond used by the
    // imported class.
    builder.put("com.star.cosmo.square.ui.SquareRecommondViewModel", squareRecommondViewModelProvider);
    builder.put("com.star.cosmo.square.ui.SquareViewModel", squareViewModelProvider);
    builder.put("com.star.cosmo.message.ui.interaction.SystemMessageViewModel", systemMessageViewModelProvider);
    builder.put("com.star.cosmo.wallet.ui.WalletViewModel", walletViewModelProvider);
    builder.put("com.star.cosmo.web.ui.WebViewModel", webViewModelProvider);
    // The returned map is immutable and keeps insertion order, so callers cannot add or swap
    // providers after this point.
    return builder.build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityRetainedComponentImpl activityRetainedComponent) {
    // Passing this component lets the static provide methods reach appComponent through the
    // provider's viewModelComponent.
    this.businessViewModelProvider = new SwitchingProvider<>(appComponent, this, 0);
    this.commentViewModelProvider = new SwitchingProvider<>(appComponent, this, 1);
    this.commonViewModelProvider = new SwitchingProvider<>(appComponent, this, 2);
    this.createRoomViewModelProvider = new SwitchingProvider<>(appComponent, this, 3);
    this.dataFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 4);
    this.decorationViewModelProvider = new SwitchingProvider<>(appComponent, this, 5);
    this.emptyViewModelProvider = new SwitchingProvider<>(appComponent, this, 6);
    this.guildViewModelProvider = new SwitchingProvider<>(appComponent, this, 7);
    this.homeViewModelProvider = new SwitchingProvider<>(appComponent, this, 8);
    this.loginViewModelProvider = new SwitchingProvider<>(appComponent, this, 9);
    this.mainUserViewModelProvider = new SwitchingProvider<>(appComponent, this, 10);
    this.mainViewModelProvider = new SwitchingProvider<>(appComponent, this, 11);
    this.managerSettingViewModelProvider = new SwitchingProvider<>(appComponent, this, 12);
    this.mineGeneralViewModelProvider = new SwitchingProvider<>(appComponent, this, 13);
    this.mineViewModelProvider = new SwitchingProvider<>(appComponent, this, 14);
    this.noticeMessageViewModelProvider = new SwitchingProvider<>(appComponent, this, 15);
    this.publishPosterViewModelProvider = new SwitchingProvider<>(appComponent, this, 16);
    this.rankViewModelProvider = new SwitchingProvider<>(appComponent, this, 17);
    this.relationshipViewModelProvider = new SwitchingProvider<>(appComponent, this, 18);
    this.roomBaseViewModelProvider = new SwitchingProvider<>(appComponent, this, 19);
    this.roomCommonViewModelProvider = new SwitchingProvider<>(appComponent, this, 20);
    this.roomMessageViewModelProvider = new SwitchingProvider<>(appComponent, this, 21);
    this.roomMusicViewModelProvider = new SwitchingProvider<>(appComponent, this, 22);
    this.searchViewModelProvider = new SwitchingProvider<>(appComponent, this, 23);
    this.settingsViewModelProvider = new SwitchingProvider<>(appComponent, this, 24);
    this.smsViewModelProvider = new SwitchingProvider<>(appComponent, this, 25);
    this.splashViewModelProvider = new SwitchingProvider<>(appComponent, this, 26);
    this.squareRecommondViewModelProvider = new SwitchingProvider<>(appComponent, this, 27);
    this.squareViewModelProvider = new SwitchingProvider<>(appComponent, this, 28);
    this.systemMessageViewModelProvider = new SwitchingProvider<>(appComponent, this, 29);
    this.walletViewModelProvider = new SwitchingProvider<>(appComponent, this, 30);
    this.webViewModelProvider = new SwitchingProvider<>(appComponent, this, 31);
  }

  /**
   * A single provider class serves all 32 view models by switching on id. Because of type erasure,
   * the (T) casts in get() are unchecked. A wrong id therefore surfaces as a ClassCastException
   * where the caller uses the result, not inside get().
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl appComponent;

    /**
     * initialize passes the same component whose appComponent field equals the appComponent above,
     * so cases may read services through either path.
     */
    public final ViewModelFactoryComponent viewModelComponent;

    /**
     * Selects the case in get(). Any value outside 0 to 31 reaches the default branch and throws
     * AssertionError carrying the id.
     */
    public final int id;

    public SwitchingProvider(AppComponentImpl appComponent, ViewModelFactoryComponent viewModelComponent,
        int id) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Nothing is cached here. Each call constructs a new view model and, apart from case 6, a
      // new repository or request object to go with it.
      switch (id) {
        case 0: { // com.star.cosmo.business.ui.BusinessViewModel 
        BusinessRepository repository = new BusinessRepository();
        // The repository's api field is set after construction, so BusinessRepository's
        // constructor must not use it.
        repository.api = viewModelComponent.appComponent.businessApiServiceProvider.get();
        return (T) new BusinessViewModel(repository);
        }

        case 1: // com.star.cosmo.square.ui.CommentViewModel 
        return (T) new CommentViewModel(provideSquareRepository(viewModelComponent));

        case 2: // com.star.cosmo.common.ui.CommonViewModel 
        // CommonViewModel takes a request object from the app component plus a LocalRepository
        // that receives no API service.
        return (T) new CommonViewModel(appComponent.createCommonRequest(), new LocalRepository());

        case 3: { // com.star.cosmo.room.ui.create.CreateRoomViewModel 
        RoomApiHolder repository = new RoomApiHolder();
        // RoomApiHolder, ManagerSettingRepository, RankRepository, RoomBaseRepository,
        // RoomSettingsHolder and MusicRepository all take the room API service, in cases 3, 12,
        // 17, 19, 20, 21 and 22.
        repository.api = viewModelComponent.appComponent.roomApiServiceProvider.get();
        return (T) new CreateRoomViewModel(repository);
        }

        case 4: // com.star.cosmo.main.user.DataFragmentViewModel 
        return (T) new DataFragmentViewModel(provideUserRepository(viewModelComponent));

        case 5: { // com.star.cosmo.mine.ui.decoration.DecorationViewModel 
        DecorationRepository repository = new DecorationRepository();
        // DecorationViewModel's repository needs two services: the mine API as api and the
        // business API as mallApi.
        repository.api = viewModelComponent.appComponent.mineApiServiceProvider.get();
        repository.mallApi = viewModelComponent.appComponent.businessApiServiceProvider.get();
        return (T) new DecorationViewModel(repository);
        }

        case 6: // com.star.cosmo.base.mvvm.vm.EmptyViewModel 
        // The only case with no dependencies.
        return (T) new EmptyViewModel();

        case 7: { // com.star.cosmo.mine.ui.guild.GuildViewModel 
        GuildRepository repository = new GuildRepository();
        repository.api = viewModelComponent.appComponent.guildApiServiceProvider.get();
        return (T) new GuildViewModel(repository);
        }

        case 8: { // com.star.cosmo.home.ui.HomeViewModel 
        HomeRepository repository = new HomeRepository();
        repository.api = viewModelComponent.appComponent.homeApiServiceProvider.get();
        return (T) new HomeViewModel(repository);
        }

        case 9: { // com.cosmo.account.ui.account.LoginViewModel 
        // Cases 9 and 25 set up AccountRepository identically but build separate instances, so the
        // Login and Sms view models never share repository state.
        AccountRepository repository = new AccountRepository();
        repository.api = viewModelComponent.appComponent.accountApiServiceProvider.get();
        return (T) new LoginViewModel(repository);
        }

        case 10: // com.star.cosmo.main.user.MainUserViewModel 
        return (T) new MainUserViewModel(provideUserRepository(viewModelComponent));

        case 11: // com.star.cosmo.main.ui.MainViewModel 
        return (T) new MainViewModel(provideUserRepository(viewModelComponent));

        case 12: { // com.star.cosmo.room.ui.manager.ManagerSettingViewModel 
        ManagerSettingRepository repository = new ManagerSettingRepository();
        repository.api = viewModelComponent.appComponent.roomApiServiceProvider.get();
        return (T) new ManagerSettingViewModel(repository);
        }

        case 13: // com.star.cosmo.mine.ui.settings.MineGeneralViewModel 
        return (T) new MineGeneralViewModel(provideMineRepository(viewModelComponent));

        case 14: // com.star.cosmo.mine.ui.MineViewModel 
        return (T) new MineViewModel(provideMineRepository(viewModelComponent));

        case 15: { // com.star.cosmo.message.ui.notice.NoticeMessageViewModel 
        // Unlike the other cases, this repository is created and filled through its factory and
        // members injector. Case 29 repeats the same two steps for SystemMessageViewModel.
        MessageRepository repository = MessageRepository_Factory.newInstance();
        MessageRepository_MembersInjector.injectApi(repository, viewModelComponent.appComponent.messageApiServiceProvider.get());
        return (T) new NoticeMessageViewModel(repository);
        }

        case 16: { // com.star.cosmo.square.ui.PublishPosterViewModel 
        PublishPosterViewModel model = new PublishPosterViewModel(provideSquareRepository(viewModelComponent));
        // squareApi is assigned only after the constructor returns. It is still null while
        // PublishPosterViewModel's constructor runs, even though the repository passed in already
        // carries the same service.
        model.squareApi = viewModelComponent.appComponent.squareApiServiceProvider.get();
        return (T) model;
        }

        case 17: { // com.star.cosmo.room.ui.rank.RankViewModel 
        RankRepository repository = new RankRepository();
        repository.api = viewModelComponent.appComponent.roomApiServiceProvider.get();
        return (T) new RankViewModel(repository);
        }

        case 18: { // com.star.cosmo.mine.ui.relationship.RelationshipViewModel 
        RelationshipRepository repository = new RelationshipRepository();
        repository.api = viewModelComponent.appComponent.mineApiServiceProvider.get();
        return (T) new RelationshipViewModel(repository);
        }

        case 19: { // com.star.cosmo.room.ui.roombase.RoomBaseViewModel 
        RoomBaseRepository repository = new RoomBaseRepository();
        repository.api = viewModelComponent.appComponent.roomApiServiceProvider.get();
        return (T) new RoomBaseViewModel(repository);
        }

        case 20: { // com.star.cosmo.room.ui.roombase.RoomCommonViewModel 
        // RoomCommonViewModel is built the same way as case 19, but with its own
        // RoomBaseRepository instance.
        RoomBaseRepository repository = new RoomBaseRepository();
        repository.api = viewModelComponent.appComponent.roomApiServiceProvider.get();
        return (T) new RoomCommonViewModel(repository);
        }

        case 21: { // com.star.cosmo.room.ui.message.RoomMessageViewModel 
        RoomSettingsHolder repository = new RoomSettingsHolder();
        repository.api = viewModelComponent.appComponent.roomApiServiceProvider.get();
        return (T) new RoomMessageViewModel(repository);
        }

        case 22: { // com.star.cosmo.room.ui.music.RoomMusicViewModel 
        MusicRepository repository = new MusicRepository();
        repository.api = viewModelComponent.appComponent.roomApiServiceProvider.get();
        return (T) new RoomMusicViewModel(repository);
        }

        case 23: { // com.star.cosmo.search.ui.SearchViewModel 
        SearchRepository repository = new SearchRepository();
        repository.api = viewModelComponent.appComponent.searchApiServiceProvider.get();
        return (T) new SearchViewModel(repository);
        }

        case 24: // com.star.cosmo.mine.ui.settings.SettingsViewModel 
        return (T) new SettingsViewModel(provideMineRepository(viewModelComponent));

        case 25: { // com.cosmo.account.ui.verify.SmsViewModel 
        AccountRepository repository = new AccountRepository();
        repository.api = viewModelComponent.appComponent.accountApiServiceProvider.get();
        return (T) new SmsViewModel(repository);
        }

        case 26: { // com.star.cosmo.splash.ui.SplashViewModel 
        SplashRepository repository = new SplashRepository();
        repository.api = viewModelComponent.appComponent.splashApiServiceProvider.get();
        return (T) new SplashViewModel(repository);
        }

        case 27: // com.star.cosmo.square.ui.SquareRecommondViewModel 
        return (T) new SquareRecommondViewModel(provideSquareRepository(viewModelComponent));

        case 28: // com.star.cosmo.square.ui.SquareViewModel 
        return (T) new SquareViewModel(provideSquareRepository(viewModelComponent));

        case 29: { // com.star.cosmo.message.ui.interaction.SystemMessageViewModel 
        MessageRepository repository = MessageRepository_Factory.newInstance();
        MessageRepository_MembersInjector.injectApi(repository, viewModelComponent.appComponent.messageApiServiceProvider.get());
        return (T) new SystemMessageViewModel(repository);
        }

        case 30: { // com.star.cosmo.wallet.ui.WalletViewModel 
        WalletRepository repository = new WalletRepository();
        repository.api = viewModelComponent.appComponent.walletApiServiceProvider.get();
        return (T) new WalletViewModel(repository);
        }

        case 31: { // com.star.cosmo.web.ui.WebViewModel 
        WebRepository repository = new WebRepository();
        // WebRepository takes the web API service, as WalletRepository in case 30 takes the wallet
        // API service.
        repository.api = viewModelComponent.appComponent.webApiServiceProvider.get();
        return (T) new WebViewModel(repository);
        }

        default: throw new AssertionError(id);
      }
    }
  }
}
