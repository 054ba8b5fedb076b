/*
 * Three business screens share BusinessScreen, which caches one BusinessViewModel per activity,
 * turns its errorMessage into toasts and then hands over to each screen's own initView.
 * MyLevelActivity switches two level fragments by tab, NobleActivity shows and buys noble grades,
 * and BeautifulNumberActivity lists pretty numbers and buys one on tap. The noble and pretty
 * number screens set their observers before asking the model to load, and the model's posted
 * results then redraw the views.
 */
package com.star.cosmo.business.ui

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.live.level.LevelFragment
import app.live.level.LiveLevelFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import databinding.BusinessActivityBeautifulNumberBinding
import databinding.BusinessActivityMyLevelBinding
import databinding.BusinessActivityNobleBinding
import toast.ToastUtil

/**
 * Base of the business screens, on the first commit's BusinessActivity (InjectableActivity: injected
 * through the component's Injectable once the context is there, view models from its factory).
 * The view model's error messages are shown as toasts.
 */
abstract class BusinessScreen<VB : androidx.viewbinding.ViewBinding> : BusinessActivity<VB, BusinessViewModel>() {
    private var mViewModel: BusinessViewModel? = null

    abstract fun initView()

    /**
     * Cached after the first call, so later calls return the same model without going back to the
     * provider.
     */
    fun getViewModel(): BusinessViewModel =
        mViewModel ?: ViewModelProvider(this)[BusinessViewModel::class.java].also { mViewModel = it }

    /**
     * The error toast is wired before the subclass's initView, so errors from loads it starts are
     * shown.
     */
    override fun initView(binding: VB) {
        getViewModel().errorMessage.observe(this) { ToastUtil.show(it) }
        initView()
    }
}

/** The user's levels: the wealth level page and the host level page, one tab each. */
@Route(path = "/module_business/MyLevelActivity")
class MyLevelActivity : BusinessScreen<BusinessActivityMyLevelBinding>() {
    override fun createBinding() = BusinessActivityMyLevelBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("财富等级"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("主播等级"))
        // The listener is added after both tabs, so adding them fires no page change; showPage
        // below sets the first page.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showPage(intent.getIntExtra("extraCommon", 0))
    }

    /** Shows page 0 (wealth) or 1 (host), making it on first use. */
    fun showPage(page: Int) {
        val tag = "level$page"
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Every fragment is hidden first, so only the chosen page stays visible.
        manager.fragments.forEach { transaction.hide(it) }
        val shown = manager.findFragmentByTag(tag)
        if (shown == null) {
            // Any page other than 0 builds LiveLevelFragment; the tag, e.g. level1, finds it again
            // next time instead of adding a second copy.
            transaction.add(binding.flContainer.id, if (page == 0) LevelFragment() else LiveLevelFragment(), tag)
        } else {
            transaction.show(shown)
        }
        transaction.commitNow()
        // Opened with extraCommon 1, this selects the host tab, whose listener calls showPage(1)
        // again; that call finds level1 and, the tab being selected already, stops here.
        binding.tabLayout.getTabAt(page)?.takeIf { !it.isSelected }?.select()
    }
}

/** The user's noble grade, and buying the next one. */
@Route(path = "/module_business/NobleActivity")
class NobleActivity : BusinessScreen<BusinessActivityNobleBinding>() {
    override fun createBinding() = BusinessActivityNobleBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        getViewModel().nobleGrade.observe(this) {
            binding.tvGrade.text = if (it.grade > 0) "当前贵族：" + it.name else "未开通贵族"
            binding.tvBuy.text = if (it.grade > 0) "升级贵族" else "开通贵族"
        }
        // Buys the grade above the loaded one: grade 2 buys 3, and with nothing loaded yet it buys
        // 1.
        binding.tvBuy.setOnClickListener { getViewModel().buyNoble((getViewModel().nobleGrade.value?.grade ?: 0) + 1) }
        getViewModel().loadNobleGrade()
    }
}

/** Pretty numbers on sale; tapping one buys it. */
@Route(path = "/module_business/BeautifulNumberActivity")
class BeautifulNumberActivity : BusinessScreen<BusinessActivityBeautifulNumberBinding>() {
    override fun createBinding() = BusinessActivityBeautifulNumberBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // Each new list replaces every row, so the reload after a purchase redraws the whole list.
        getViewModel().prettyNumbers.observe(this) { numbers ->
            binding.llNumbers.removeAllViews()
            for (number in numbers) {
                binding.llNumbers.addView(TextView(this).apply {
                    text = "${number.number}  ${number.price}钻石"
                    setPadding(24, 24, 24, 24)
                    setOnClickListener { getViewModel().buyPrettyNumber(number.id) }
                })
            }
        }
        getViewModel().loadPrettyNumbers()
    }
}
