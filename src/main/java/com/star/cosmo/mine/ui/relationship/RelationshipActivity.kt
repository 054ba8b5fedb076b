/*
 * Hosts the follow, fans and friends lists as ViewPager tabs linked to a TabLayout by
 * TabLayoutMediator, with the three titles passed to PosterImageClickHandler. The starting tab
 * comes from the "extraCommon" extra, 0 by default; it is selected without a scroll animation.
 * Back goes through ClickDispatcher with case 2.
 */
package com.star.cosmo.mine.ui.relationship

import app.ui.click.ClickDispatcher
import app.ui.relation.HiltRelationshipBaseActivity
import app.ui.relation.PosterImageClickHandler
import app.ui.relation.RelationshipPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import databinding.MineActivityRelationshipBinding

/** Follow, fans and friends (/module_mine/RelationshipActivity, extraCommon: the tab to open, 0-2). */
@Route(path = "/module_mine/RelationshipActivity")
class RelationshipActivity : HiltRelationshipBaseActivity<MineActivityRelationshipBinding, RelationshipViewModel>() {
    override fun createBinding(): MineActivityRelationshipBinding = MineActivityRelationshipBinding.inflate(layoutInflater)

    override fun initView(binding: MineActivityRelationshipBinding) {
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 2))
        binding.viewPager.adapter = RelationshipPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, PosterImageClickHandler(arrayOf("关注", "粉丝", "好友"))).attach()
        binding.viewPager.setCurrentItem(intent.getIntExtra("extraCommon", 0), false)
    }
}
