package listeners

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.home.bean.QuickMultipleEntity

/** Names the party page's category tabs after the entity's tabList. */
class HomeTabConfigurator(private val entity: QuickMultipleEntity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = entity.tabList[position].name
    }
}
