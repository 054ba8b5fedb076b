package app.chat.messages

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.common.annotation.BindEventBus
import app.di.HiltFragment
import org.greenrobot.eventbus.EventBus
import viewmodel.BaseViewModel

/**
 * Base of the room message pages: the view is inflateBinding()'s root; then initView, onPreLoad
 * and onPostLoad run in that order. A page marked @BindEventBus receives events while it exists.
 */
abstract class BaseHiltBindingInitFragment<VB : ViewBinding> : HiltFragment<VB, BaseViewModel>() {
    abstract fun inflateBinding(): VB

    open fun VB.initView() {}

    open fun onPreLoad() {}

    open fun onPostLoad() {}

    override fun createBinding(): VB = inflateBinding()

    override fun VB.initViews() {
        initView()
    }

    override fun observeViewModel() {
        onPreLoad()
    }

    override fun loadInitialData() {
        onPostLoad()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
