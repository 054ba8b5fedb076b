package shop

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.di.HiltActivity

/**
 * Base of the decoration screens: the binding inflateBinding makes is the content, then bindViews,
 * initData, initListener and loadData run in that order. The Hilt component gives the view models.
 */
abstract class DecorationBaseActivity : HiltActivity() {
    private var binding: ViewBinding? = null

    /** The binding inflateBinding made. */
    fun getMBinding(): ViewBinding = binding!!

    abstract fun inflateBinding(): ViewBinding

    abstract fun bindViews(viewBinding: ViewBinding)

    abstract fun initListener()

    abstract fun loadData()

    /** Runs after bindViews (MyBackpackActivity's titles and pager setup). */
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val created = inflateBinding()
        binding = created
        setContentView(created.root)
        bindViews(created)
        initData()
        initListener()
        loadData()
    }
}
