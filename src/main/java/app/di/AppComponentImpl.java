/*
 * Builds the app's network stack lazily and hands out one shared instance of each piece. The
 * constructor stores the modules, then initialize() wraps one AppSwitchingProvider per dependency
 * in DoubleCheck, so each id's object is created at its first get() and reused after that. Data
 * flows from the OkHttpClient (id 2) into the Retrofit (id 1), which creates each API interface
 * (ids 3 to 16). The AppInitializer (id 0) receives a CommonRequest that holds the common API.
 * retrofit(), getRetrofit() and getCommonApiService() expose the cached objects, and
 * retainedComponentBuilder() starts the retained scope.
 */
package app.di;

import app.account.api.AccountApiService;
import app.api.ApiServiceModule;
import app.auth.AccountModule;
import app.base.AppInitializer;
import app.base.config.ApiConfig;
import net.miritro.MallApi;
import app.common.api.CommonApiService;
import app.common.api.CommonInterceptor;
import app.common.base.CommonRequest;
import app.common.base.InitConfig;
import app.coroutine.CoroutineUtils;
import app.home.api.HomeApiService;
import app.main.MainModule;
import app.main.api.MainApiService;
import app.message.api.MessageApiService;
import app.modules.BusinessModule;
import app.modules.HomeModule;
import app.network.NetworkModule;
import app.payment.WalletModule;
import app.profile.MineModule;
import mine.api.GuildApi;
import mine.api.UserApi;
import app.room.api.RoomApiService;
import app.search.api.SearchApiService;
import app.splash.SplashModule;
import app.splash.api.SplashApiService;
import app.square.api.SquareApiService;
import app.wallet.api.WalletApiService;
import app.web.api.WebApiService;

import com.star.cosmo.CosmoApplication;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import io.SquareModule;

import java.net.Proxy;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Dagger component for the Application scoped dependencies.
 */
public final class AppComponentImpl extends AppInjectorBase implements entrypoint.RetrofitEntryPoint {
  public final NetworkModule networkModule;
  public final ApiServiceModule apiServiceModule;
  public final BusinessModule businessModule;
  public final SquareModule squareModule;
  public final CoroutineUtils roomModule;
  public final MainModule mainModule;
  public final MineModule mineModule;
  public final HomeModule homeModule;
  public final AccountModule accountModule;
  public final NetworkModule messageModule;
  public final MineModule searchModule;
  public final SplashModule splashModule;
  public final WalletModule walletModule;
  public final MainModule webModule;
  public final AppComponentImpl component = this;
  /**
   * initialize() sets each provider field below once to a DoubleCheck wrapper, so get() returns
   * the same instance on every call after the first.
   */
  public Provider<AppInitializer> appInitializerProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<Retrofit> retrofitProvider;
  public Provider<CommonApiService> commonApiServiceProvider;
  public Provider<MallApi> businessApiServiceProvider;
  public Provider<SquareApiService> squareApiServiceProvider;
  public Provider<RoomApiService> roomApiServiceProvider;
  public Provider<MainApiService> mainApiServiceProvider;
  public Provider<UserApi> mineApiServiceProvider;
  public Provider<GuildApi> guildApiServiceProvider;
  public Provider<HomeApiService> homeApiServiceProvider;
  public Provider<AccountApiService> accountApiServiceProvider;
  public Provider<MessageApiService> messageApiServiceProvider;
  public Provider<SearchApiService> searchApiServiceProvider;
  public Provider<SplashApiService> splashApiServiceProvider;
  public Provider<WalletApiService> walletApiServiceProvider;
  public Provider<WebApiService> webApiServiceProvider;

  /**
   * The module arguments are stored as given, without null checks. initialize() runs last, so
   * every provider field is assigned before any caller can reach one.
   */
  public AppComponentImpl(NetworkModule networkModule, ApiServiceModule apiServiceModule,
      BusinessModule businessModule, SquareModule squareModule, CoroutineUtils roomModule,
      MainModule mainModule, MineModule mineModule, HomeModule homeModule,
      AccountModule accountModule, NetworkModule messageModule, MineModule searchModule,
      SplashModule splashModule, WalletModule walletModule, MainModule webModule) {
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

  private void initialize() {
    // Ids are not assigned in field order (2 comes before 1), and that is harmless: a switching
    // provider reads another field only inside its own get(). The order here matters only in that
    // all seventeen fields must be set first.
    this.appInitializerProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 0));
    this.okHttpClientProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 2));
    this.retrofitProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 1));
    this.commonApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 3));
    this.businessApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 4));
    this.squareApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 5));
    this.roomApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 6));
    this.mainApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 7));
    this.mineApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 8));
    this.guildApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 9));
    this.homeApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 10));
    this.accountApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 11));
    this.messageApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 12));
    this.searchApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 13));
    this.splashApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 14));
    this.walletApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 15));
    this.webApiServiceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(component, 16));
  }

  @Override
  public void injectApplication(CosmoApplication application) {
    // The first call builds the whole chain. Case 0 calls createCommonRequest(), whose
    // commonApiServiceProvider.get() runs case 3, which runs case 1 for Retrofit, which runs case
    // 2 for OkHttpClient; each result is then cached.
    application.appInitializer = appInitializerProvider.get();
  }

  @Override
  public RetainedComponentBuilder retainedComponentBuilder() {
    return new RetainedComponentBuilder(component);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Supplies no flag value; the result is an empty immutable set.
    return ImmutableSet.of();
  }

  @Override
  public Retrofit retrofit() {
    // Both accessor names return the same cached Retrofit instance.
    return getRetrofit();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public CommonApiService getCommonApiService() {
    return commonApiServiceProvider.get();
  }

  /**
   * Not memoized: each call makes a new CommonRequest, but every one shares the single cached
   * CommonApiService.
   */
  public CommonRequest createCommonRequest() {
    CommonRequest result = new CommonRequest();
    result.commonApi = commonApiServiceProvider.get();
    return result;
  }

  /**
   * Maps an id to one dependency. Cases 3 to 16 all build their service through the single Retrofit
   * held by retrofitProvider.
   */
  public static final class AppSwitchingProvider<T> implements Provider<T> {
    /**
     * Held so that get() can reach the other provider fields; the cases from 1 up call into them.
     */
    public final AppComponentImpl appComponent;
    /**
     * Selects the switch branch in get(); valid ids are 0 to 16.
     */
    public final int id;

    public AppSwitchingProvider(
        AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The unchecked casts rely on each provider field being paired with the id whose branch
      // builds its type. A mismatched pair fails with ClassCastException only where the caller
      // uses the result.
      switch (id) {
        case 0:
          // Creates a new AppInitializer per get(), but through appInitializerProvider this branch
          // runs only once.
          return (T) new AppInitializer(appComponent.createCommonRequest(), new InitConfig());

        case 1: {
          OkHttpClient okHttpClient = appComponent.okHttpClientProvider.get();
          // Read only when the Retrofit is first built; the cached instance keeps that URL even if
          // ApiConfig.baseUrl changes later.
          String baseUrl = (String) ApiConfig.baseUrl.getValue();
          Objects.requireNonNull(baseUrl, "baseUrl == null");
          // HttpUrl.get throws IllegalArgumentException for a string that is not an http or https
          // URL.
          HttpUrl url = HttpUrl.get(baseUrl);
          List<String> pathSegments = url.pathSegments();
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
          }
          // A fresh Gson with default settings converts bodies; the OkHttpClient from case 2
          // carries the interceptors and timeouts.
          return (T) new Retrofit.Builder()
              .client(okHttpClient)
              .baseUrl(url)
              .addConverterFactory(GsonConverterFactory.create(new Gson()))
              .build();
        }

        case 2: {
          // BASIC logs the request and response lines only, not headers or bodies.
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
          // Proxy.NO_PROXY is stored on the builder, so this client is built without a proxy.
          // The read and write timeouts are 15 000 ms and 20 000 ms.
          // CommonInterceptor runs first, then the logging interceptor.
          return (T) new OkHttpClient.Builder()
              .proxy(Proxy.NO_PROXY)
              .readTimeout(15000L, TimeUnit.MILLISECONDS)
              .writeTimeout(20000L, TimeUnit.MILLISECONDS)
              .addInterceptor(new CommonInterceptor())
              .addInterceptor(loggingInterceptor)
              .retryOnConnectionFailure(true)
              .build();
        }

        case 3:
          // Retrofit.create returns an implementation of the interface. The matching provider
          // field caches it, so each API type has one instance for the app.
          return (T) appComponent.retrofitProvider.get().create(CommonApiService.class);

        case 4:
          return (T) appComponent.retrofitProvider.get().create(MallApi.class);

        case 5:
          return (T) appComponent.retrofitProvider.get().create(SquareApiService.class);

        case 6:
          return (T) appComponent.retrofitProvider.get().create(RoomApiService.class);

        case 7:
          return (T) appComponent.retrofitProvider.get().create(MainApiService.class);

        case 8:
          return (T) appComponent.retrofitProvider.get().create(UserApi.class);

        case 9:
          return (T) appComponent.retrofitProvider.get().create(GuildApi.class);

        case 10:
          return (T) appComponent.retrofitProvider.get().create(HomeApiService.class);

        case 11:
          return (T) appComponent.retrofitProvider.get().create(AccountApiService.class);

        case 12:
          return (T) appComponent.retrofitProvider.get().create(MessageApiService.class);

        case 13:
          return (T) appComponent.retrofitProvider.get().create(SearchApiService.class);

        case 14:
          return (T) appComponent.retrofitProvider.get().create(SplashApiService.class);

        case 15:
          return (T) appComponent.retrofitProvider.get().create(WalletApiService.class);

        case 16:
          // This is the last id. Adding a service means a new field, a new id in initialize() and
          // a new case here, all three kept in step.
          return (T) appComponent.retrofitProvider.get().create(WebApiService.class);

        default:
          // An id outside 0 to 16 fails at the first get(), not at construction, because the
          // constructor does not check id.
          throw new AssertionError(id);
      }
    }
  }
}
