package config;

import com.star.cosmo.common.bean.ThirdPartyConfig;

/** The settings in force for this run of the app. */
public final class AppConfig {
    public static ThirdPartyConfig thirdPartyConfig;

    private AppConfig() {}
}
