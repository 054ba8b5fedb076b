package com.star.cosmo.mine.ui.settings

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.common.base.BaseLoadingActivity
import app.mine.callbacks.MineSettingActivityInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import toast.ToastUtil
import viewmodel.BaseViewModel

/**
 * Base of the mine and business screens: injected through the activity component; BaseActivity
 * shows the binding createBinding makes; the view model comes from the component's factory, then initView.
 * The view model's error messages are shown as toasts.
 */
abstract class MineScreen<VB : ViewBinding, VM : BaseViewModel> : BaseLoadingActivity<VB, VM>(), GeneratedComponentManagerHolder {
    private var componentManager: ActivityComponentManager? = null
    private var mViewModel: VM? = null

    abstract fun viewModelClass(): Class<VM>

    abstract fun initView()

    /** Injects the screen through its component. */
    open fun inject() {
        (generatedComponent() as MineSettingActivityInjector).injectMineSettingActivity()
    }

    fun getViewModel(): VM = mViewModel ?: ViewModelProvider(this)[viewModelClass()].also { mViewModel = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun initView(binding: VB) {
        getViewModel().errorMessage.observe(this) { ToastUtil.show(it) }
        initView()
    }

    override fun componentManager(): ActivityComponentManager =
        componentManager ?: ActivityComponentManager(this).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

/** A first-commit click action (a raw Function1 to Java) as the view action it is. */
@Suppress("UNCHECKED_CAST")
fun Function1<*, *>.asViewAction(): (android.view.View) -> Unit = this as (android.view.View) -> Unit
