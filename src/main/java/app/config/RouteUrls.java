package app.config;

import androidx.appcompat.widget.m_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RouteUrls {
    /**
     * The lazy fields must stay above the URL fields, because static initialisers run in textual
     * order. If they were moved below, h5Url() would read a null field and throw.
     */
    public static final Lazy h5UrlLazy = LazyKt.lazy(H5UrlProvider.instance);
    public static final Lazy h5StaticUrlLazy = LazyKt.lazy(H5StaticUrlProvider.instance);
    /**
     * Each URL is built once, when the class is initialised. A base URL stored after that is never
     * picked up. The default bases have no trailing slash, and every path starts with "/".
     */
    public static final String reportUsersUrl = m_2.a(h5Url(), "/report/report-users");
    public static final String reportUnionUrl = m_2.a(h5Url(), "/report/report-union");
    public static final String rechargeUrl = m_2.a(h5Url(), "/recharge");
    public static final String walletUrl = m_2.a(h5Url(), "/wallet");
    public static final String userAgreementUrl = m_2.a(staticUrl(), "/other/user-agreement");
    public static final String privacyPolicyUrl = m_2.a(staticUrl(), "/other/privacy-policy");
    public static final String szsmUrl = m_2.a(staticUrl(), "/other/szsm");
    public static final String contactUsUrl = m_2.a(staticUrl(), "/contact-us");
    public static final String systemInventoryUrl = m_2.a(staticUrl(), "/other/system-inventory-Android");
    public static final String dataSharingUrl = m_2.a(staticUrl(), "/other/data-sharing");
    public static final String xyzzsczzxUrl = m_2.a(staticUrl(), "/other/xyzzsczzx");
    public static final String blindBoxRuleUrl = m_2.a(staticUrl(), "/other/blind-box-rule");
    public static final String gzsmUrl = m_2.a(staticUrl(), "/other/gzsm");

    static {
        staticUrl();
    }

    public static final String tonalityRuleUrl = m_2.a(h5Url(), "/tonality2401/rule");
    public static final String tonalityJackpotUrl = m_2.a(h5Url(), "/tonality2401/jackpot");
    public static final String tonalityRecordUrl = m_2.a(h5Url(), "/tonality2401/record");
    public static final String tonalityBillboardUrl = m_2.a(h5Url(), "/tonality2401/billboard");

    public static final String tonalityBoxBillboardUrl = m_2.a(h5Url(), "/tonality-box/billboard");
    public static final String tonalityBoxJackpotUrl = m_2.a(h5Url(), "/tonality-box/jackpot");
    public static final String tonalityBoxRuleUrl = m_2.a(h5Url(), "/tonality-box/rule");
    public static final String tonalityBoxRecordUrl = m_2.a(h5Url(), "/tonality-box/record");
    public static final String tonalityBoxDebrisUrl = m_2.a(h5Url(), "/tonality-box/debris");

    static {
        h5Url();
    }

    public static String staticUrl() {
        return (String) h5StaticUrlLazy.getValue();
    }

    public static String h5Url() {
        return (String) h5UrlLazy.getValue();
    }
}
