package app.base.config;

import app.config.ApiUrlHolder;

import kotlin.Lazy;

/** The server address the network layer uses: the key_url setting. */
public final class ApiConfig {
    public static final Lazy baseUrl = ApiUrlHolder.apiUrl;

    private ApiConfig() {}
}
