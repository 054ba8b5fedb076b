/*
 * Builds its ApiService once, in the constructor, by casting e5.b_2.f(context, AppComponent.class)
 * to AppComponent and asking its serviceFactory for that type.
 */
package app.mine.shop;

import android.content.Context;

import app.room.api.AppComponent;
import net.ApiService;

public final class ApiProvider {
  public final ApiService apiService;

  public ApiProvider(Context context) {
    apiService = ((AppComponent) e5.b_2.f(context, AppComponent.class)).serviceFactory().b(ApiService.class);
  }
}
