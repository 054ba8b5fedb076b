package app.di;

import app.account.api.AccountApiService;
import app.base.ApiServiceModule;
import app.base.AppInitializer;
import app.base.NetworkModule;
import app.base.config.ApiConfig;
import app.business.api.BusinessApiService;
import app.business.di.BusinessModule;
import app.common.api.CommonApiService;
import app.common.api.CommonInterceptor;
import app.common.base.CommonRequest;
import app.common.base.InitConfig;
import app.home.api.HomeApiService;
import app.main.api.MainApiService;
import app.message.api.MessageApiService;
import app.mine.api.GuildApiService;
import app.mine.api.MineApiService;
import app.room.api.RoomApiService;
import app.room.di.RoomModule;
import app.search.api.SearchApiService;
import app.search.di.FeatureModule;
import app.splash.api.SplashApiService;
import app.square.api.SquareApiService;
import app.square.di.SquareModule;
import app.wallet.api.WalletApiService;
import app.web.api.WebApiService;

import com.star.cosmo.CosmoApplication;

import do_.u_2;
import do_.y_2;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import qc.s0_2;

import vo.c0_2;
import vo.g0_2;
import vo.w_2;

/**
 * A Dagger component for the Application scoped dependencies.
 */
public final class AppComponentImpl extends AppInjectorBase {
  public final NetworkModule networkModule;
  public final ApiServiceModule apiServiceModule;
  public final BusinessModule businessModule;
  public final SquareModule squareModule;
  public final RoomModule roomModule;
  public final ua.a_2 mainModule;
  public final g0.g_2 mineModule;
  public final io.f_2 homeModule;
  public final FeatureModule accountModule;
  public final m3.g_2 messageModule;
  public final FeatureModule searchModule;
  public final g0.g_2 splashModule;
  public final do_.o_2 walletModule;
  public final m3.g_2 webModule;
  public final AppComponentImpl component = this;
  public bm.a_2<AppInitializer> appInitializerProvider;
  public bm.a_2<y_2> okHttpClientProvider;
  public bm.a_2<g0_2> retrofitProvider;
  public bm.a_2<CommonApiService> commonApiServiceProvider;
  public bm.a_2<BusinessApiService> businessApiServiceProvider;
  public bm.a_2<SquareApiService> squareApiServiceProvider;
  public bm.a_2<RoomApiService> roomApiServiceProvider;
  public bm.a_2<MainApiService> mainApiServiceProvider;
  public bm.a_2<MineApiService> mineApiServiceProvider;
  public bm.a_2<GuildApiService> guildApiServiceProvider;
  public bm.a_2<HomeApiService> homeApiServiceProvider;
  public bm.a_2<AccountApiService> accountApiServiceProvider;
  public bm.a_2<MessageApiService> messageApiServiceProvider;
  public bm.a_2<SearchApiService> searchApiServiceProvider;
  public bm.a_2<SplashApiService> splashApiServiceProvider;
  public bm.a_2<WalletApiService> walletApiServiceProvider;
  public bm.a_2<WebApiService> webApiServiceProvider;

  /**
   * Module arguments are stored as given, with no null checks. initialize() runs last, so every
   * provider field is set before any getter or injectApplication can be called.
   */
  public AppComponentImpl(FeatureModule accountModule, BusinessModule businessModule,
      ApiServiceModule apiServiceModule, io.f_2 homeModule, ua.a_2 mainModule,
      m3.g_2 messageModule, g0.g_2 mineModule, NetworkModule networkModule,
      RoomModule roomModule, FeatureModule searchModule, g0.g_2 splashModule,
      SquareModule squareModule, do_.o_2 walletModule,
      m3.g_2 webModule) {
    this.networkModule = networkModule;
    this.apiServiceModule = apiServiceModule;
    this.businessModule = businessModule;
    this.squareModule = squareModule;
    this.roomModule = roomModule;
    this.mainModule = mainModule;
    this.mineModule = mineModule;
    this.homeModule = homeModule;
    this.accountModule = accountModule;
    this.messageModule = messageModule;
    this.searchModule = searchModule;
    this.splashModule = splashModule;
    this.walletModule = walletModule;
    this.webModule = webModule;
    initialize();

  }

  /**
   * The id of each provider must match its case in AppSwitchingProvider.get(). The ids do not
   * follow field order: OkHttp is 2 and Retrofit is 1. Cases 1 and 3 to 16 read
   * okHttpClientProvider and retrofitProvider when get() runs, so those fields must already be set
   * by then.
   */
  private void initialize() {
    this.appInitializerProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 0));
    this.okHttpClientProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 2));
    this.retrofitProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 1));
    this.commonApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 3));
    this.businessApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 4));
    this.squareApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 5));
    this.roomApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 6));
    this.mainApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 7));
    this.mineApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 8));
    this.guildApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 9));
    this.homeApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 10));
    this.accountApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 11));
    this.messageApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 12));
    this.searchApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 13));
    this.splashApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 14));
    this.walletApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 15));
    this.webApiServiceProvider = bl.a_2.a(new AppSwitchingProvider<>(component, 16));
  }

  @Override
  public void injectApplication(CosmoApplication application) {
    // Fills the application's field from the provider; calling this before construction finishes
    // is impossible because initialize() has already run.
    application.appInitializer = appInitializerProvider.get();
  }

  @Override
  public RetainedComponentBuilder e() {
    return new RetainedComponentBuilder(component);
  }

  @Override
  public s0_2 c() {
    int ignored = qc.y_2.d;
    return s0_2.k;
  }

  @Override
  public g0_2 getRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public CommonApiService getCommonApiService() {
    return commonApiServiceProvider.get();
  }

  /**
   * Builds a new CommonRequest each call, sharing the service from commonApiServiceProvider.
   */
  public CommonRequest createCommonRequest() {
    CommonRequest result = new CommonRequest();
    result.commonApi = commonApiServiceProvider.get();
    return result;
  }

  /**
   * Maps an id to one dependency. Cases 3 to 16 all build their service through the single g0_2
   * held by retrofitProvider.
   */
  public static final class AppSwitchingProvider<T> implements bm.a_2<T> {
    public final AppComponentImpl appComponent;
    public final int id;

    public AppSwitchingProvider(
        AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
          // Each get() here builds a new AppInitializer with its own CommonRequest and InitConfig.
          return (T) new AppInitializer(appComponent.createCommonRequest(), new InitConfig());

        case 1: {
          y_2 okHttpClient = appComponent.okHttpClientProvider.get();
          c0_2 platform = c0_2.c;
          ArrayList converterFactories = new ArrayList<>();
          ArrayList callAdapterFactories = new ArrayList<>();
          // A null base URL throws NullPointerException with "baseUrl == null"; a URL whose last
          // path segment is not empty is rejected with IllegalArgumentException.
          String baseUrl = (String) ApiConfig.baseUrl.getValue();
          Objects.requireNonNull(baseUrl, "baseUrl == null");
          u_2.a_2 urlBuilder = new u_2.a_2();
          urlBuilder.g(null, baseUrl);
          u_2 url = urlBuilder.c();
          List<String> pathSegments = url.f;
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
          }
          tc.i_2 gson = new tc.i_2();
          converterFactories.add(new xo.a_2(gson));
          callAdapterFactories.add(new wo.h_2());
          Executor executor = platform.a();
          ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
          vo.i_2 executorCallAdapterFactory = new vo.i_2(executor);
          // Either 1 or 0, and it sets both extra entries below. With 1, the call-adapter list
          // holds 3 entries (wo.h_2, vo.e_2.a, the executor factory); with 0, it holds 2.
          int platformFactoryCount = platform.a ? 1 : 0;
          allCallAdapterFactories.addAll(platformFactoryCount != 0
              ? Arrays.asList(new vo.c_2.a_2[]{vo.e_2.a, executorCallAdapterFactory})
              : Collections.singletonList(executorCallAdapterFactory));
          // The capacity is 1 converter plus 1 vo.a_2 plus the flag: 2 or 3 entries.
          ArrayList allConverterFactories =
              new ArrayList<>(converterFactories.size() + 1 + platformFactoryCount);
          // vo.a_2 always goes first, ahead of the xo.a_2 converter, and w_2.a, when present, goes
          // last.
          allConverterFactories.add(new vo.a_2());
          allConverterFactories.addAll(converterFactories);
          allConverterFactories.addAll(platformFactoryCount != 0
              ? Collections.singletonList(w_2.a) : Collections.emptyList());
          // Both lists are wrapped unmodifiable, so nothing can change them through the g0_2
          // handle.
          return (T) new g0_2(okHttpClient, url, Collections.unmodifiableList(allConverterFactories),
              Collections.unmodifiableList(allCallAdapterFactories));
        }

        case 2: {
          po.b_2 loggingInterceptor = new po.b_2(0);
          loggingInterceptor.b = 1;
          y_2.a_2 clientBuilder = new y_2.a_2();
          // Proxy.NO_PROXY is stored on the builder, so this client is built without a proxy.
          Proxy proxy = Proxy.NO_PROXY;
          pm.j_2.a(proxy, clientBuilder.l);
          clientBuilder.l = proxy;
          TimeUnit unit = TimeUnit.MILLISECONDS;
          // Timeouts of 15 000 ms and 20 000 ms go into fields v and w.
          clientBuilder.v = eo.b_2.b(15000L, unit);
          clientBuilder.w = eo.b_2.b(20000L, unit);
          // List c keeps insertion order: CommonInterceptor first, then the logging interceptor.
          clientBuilder.c.add(new CommonInterceptor());
          clientBuilder.c.add(loggingInterceptor);
          clientBuilder.f = true;
          return (T) new y_2(clientBuilder);
        }

        case 3:
          return (T) appComponent.retrofitProvider.get().b(CommonApiService.class);

        case 4:
          return (T) appComponent.retrofitProvider.get().b(BusinessApiService.class);

        case 5:
          return (T) appComponent.retrofitProvider.get().b(SquareApiService.class);

        case 6:
          return (T) appComponent.retrofitProvider.get().b(RoomApiService.class);

        case 7:
          return (T) appComponent.retrofitProvider.get().b(MainApiService.class);

        case 8:
          return (T) appComponent.retrofitProvider.get().b(MineApiService.class);

        case 9:
          return (T) appComponent.retrofitProvider.get().b(GuildApiService.class);

        case 10:
          return (T) appComponent.retrofitProvider.get().b(HomeApiService.class);

        case 11:
          return (T) appComponent.retrofitProvider.get().b(AccountApiService.class);

        case 12:
          return (T) appComponent.retrofitProvider.get().b(MessageApiService.class);

        case 13:
          return (T) appComponent.retrofitProvider.get().b(SearchApiService.class);

        case 14:
          return (T) appComponent.retrofitProvider.get().b(SplashApiService.class);

        case 15:
          return (T) appComponent.retrofitProvider.get().b(WalletApiService.class);

        case 16:
          return (T) appComponent.retrofitProvider.get().b(WebApiService.class);

        // Any id outside 0 to 16 throws AssertionError carrying that id.
        default:
          throw new AssertionError(id);
      }
    }
  }
}
