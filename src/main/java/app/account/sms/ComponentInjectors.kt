package app.account.sms

/** Injection points of the screens in this package, implemented by the app/di components. */
interface SmsActivityInjector {
    fun injectSmsActivity()
}

interface SmsDetailActivityInjector {
    fun injectSmsDetailActivity()
}

interface SmsEditActivityInjector {
    fun injectSmsEditActivity()
}

interface SmsListActivityInjector {
    fun injectSmsListActivity()
}

interface SettingLoginPasswordActivityInjector {
    fun injectSettingLoginPasswordActivity()
}

interface LogoffAccountActivityInjector {
    fun injectLogoffAccountActivity()
}
