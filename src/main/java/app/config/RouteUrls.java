/*
 * Builds fixed web page URLs by appending paths to two stored base URLs, each read once from MMKV
 * through a lazy value. Every URL field is computed during class initialization. Later changes to
 * h5_key_url or h5_static_key_url are therefore never reflected in these strings within the same
 * process.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RouteUrls {
    /**
     * These lazies must stay declared above the URL fields. Static initializers run top to bottom,
     * so calling h5Url() or staticUrl() on a still-null lazy would throw NullPointerException
     * during class loading.
     */
    public static final Lazy h5UrlLazy = LazyKt.lazy(H5UrlProvider.instance);
    public static final Lazy h5StaticUrlLazy = LazyKt.lazy(H5StaticUrlProvider.instance);
    /**
     * Concatenation is plain. With no stored h5_key_url, rechargeUrl is the default base followed
     * by /recharge, so a stored base should not end in a slash or the path gets a double slash.
     */
    public static final String reportUsersUrl = Intrinsics.stringPlus(h5Url(), "/report/report-users");
    public static final String reportUnionUrl = Intrinsics.stringPlus(h5Url(), "/report/report-union");
    public static final String rechargeUrl = Intrinsics.stringPlus(h5Url(), "/recharge");
    public static final String walletUrl = Intrinsics.stringPlus(h5Url(), "/wallet");
    public static final String settingsUrl = Intrinsics.stringPlus(h5Url(), "/setting");
    /**
     * These use the static base from h5_static_key_url, not the h5 base.
     */
    public static final String userAgreementUrl = Intrinsics.stringPlus(staticUrl(), "/other/user-agreement");
    public static final String privacyPolicyUrl = Intrinsics.stringPlus(staticUrl(), "/other/privacy-policy");
    public static final String szsmUrl = Intrinsics.stringPlus(staticUrl(), "/other/szsm");
    public static final String contactUsUrl = Intrinsics.stringPlus(staticUrl(), "/contact-us");
    public static final String systemInventoryUrl = Intrinsics.stringPlus(staticUrl(), "/other/system-inventory-Android");
    public static final String dataSharingUrl = Intrinsics.stringPlus(staticUrl(), "/other/data-sharing");
    public static final String xyzzsczzxUrl = Intrinsics.stringPlus(staticUrl(), "/other/xyzzsczzx");
    public static final String blindBoxRuleUrl = Intrinsics.stringPlus(staticUrl(), "/other/blind-box-rule");
    public static final String gzsmUrl = Intrinsics.stringPlus(staticUrl(), "/other/gzsm");

    static {
        staticUrl();
    }

    public static final String tonalityRuleUrl = Intrinsics.stringPlus(h5Url(), "/tonality2401/rule");
    public static final String tonalityJackpotUrl = Intrinsics.stringPlus(h5Url(), "/tonality2401/jackpot");
    public static final String tonalityRecordUrl = Intrinsics.stringPlus(h5Url(), "/tonality2401/record");
    public static final String tonalityBillboardUrl = Intrinsics.stringPlus(h5Url(), "/tonality2401/billboard");

    public static final String tonalityBoxBillboardUrl = Intrinsics.stringPlus(h5Url(), "/tonality-box/billboard");
    public static final String tonalityBoxJackpotUrl = Intrinsics.stringPlus(h5Url(), "/tonality-box/jackpot");
    public static final String tonalityBoxRuleUrl = Intrinsics.stringPlus(h5Url(), "/tonality-box/rule");
    public static final String tonalityBoxRecordUrl = Intrinsics.stringPlus(h5Url(), "/tonality-box/record");
    public static final String tonalityBoxDebrisUrl = Intrinsics.stringPlus(h5Url(), "/tonality-box/debris");
    /** The backpack's rules page (its more button). */
    public static final String BACKPACK_RULES_URL = Intrinsics.stringPlus(h5Url(), "/backpack/rule");

    static {
        h5Url();
    }

    /**
     * Returns the cached static base; the first call runs H5StaticUrlProvider.
     */
    public static String staticUrl() {
        return (String) h5StaticUrlLazy.getValue();
    }

    /**
     * Returns the cached h5 base; the first call runs H5UrlProvider.
     */
    public static String h5Url() {
        return (String) h5UrlLazy.getValue();
    }
}
