package app.room.rank

/** Injection points of the screens in this package, implemented by the app/di components. */
interface RankDetailFragmentInjector {
    fun injectRankDetailFragment()
}

interface RankDialogFragmentInjector {
    fun injectRankDialogFragment()
}

interface RankEditFragmentInjector {
    fun injectRankEditFragment()
}

interface RankFragmentInjector {
    fun injectRankFragment()
}

interface RankInfoFragmentInjector {
    fun injectRankInfoFragment()
}

interface RankListFragmentInjector {
    fun injectRankListFragment()
}

interface RankRecordFragmentInjector {
    fun injectRankRecordFragment()
}

interface RankSettingFragmentInjector {
    fun injectRankSettingFragment()
}

