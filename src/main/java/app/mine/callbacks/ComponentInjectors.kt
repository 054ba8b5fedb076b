package app.mine.callbacks

/** Injection points of the screens in this package, implemented by the app/di components. */
interface MineActivityInjector {
    fun injectMineActivity()
}

interface MineDetailActivityInjector {
    fun injectMineDetailActivity()
}

interface MineEditActivityInjector {
    fun injectMineEditActivity()
}

interface MineInfoActivityInjector {
    fun injectMineInfoActivity()
}

interface MineListActivityInjector {
    fun injectMineListActivity()
}

interface MineRecordActivityInjector {
    fun injectMineRecordActivity()
}

interface MineSettingActivityInjector {
    fun injectMineSettingActivity()
}

