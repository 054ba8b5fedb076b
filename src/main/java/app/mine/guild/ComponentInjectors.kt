/*
 * Declares one single-method injection interface per guild screen. Each method takes no argument
 * and returns nothing, so the screen instance does not travel through these signatures.
 */
package app.mine.guild

/** Injection points of the screens in this package, implemented by the app/di components. */
interface GuildActivityInjector {
    fun injectGuildActivity()
}

interface GuildDetailActivityInjector {
    fun injectGuildDetailActivity()
}

interface GuildDetailFragmentInjector {
    fun injectGuildDetailFragment()
}

interface GuildEditActivityInjector {
    fun injectGuildEditActivity()
}

interface GuildFragmentInjector {
    fun injectGuildFragment()
}

interface GuildInfoActivityInjector {
    fun injectGuildInfoActivity()
}

interface GuildListActivityInjector {
    fun injectGuildListActivity()
}

interface GuildListFragmentInjector {
    fun injectGuildListFragment()
}

interface GuildRecordActivityInjector {
    fun injectGuildRecordActivity()
}

interface GuildSettingActivityInjector {
    fun injectGuildSettingActivity()
}

