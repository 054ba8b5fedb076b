package baseui

import androidx.viewbinding.ViewBinding
import app.di.HiltActivity

/** A Hilt activity whose content is a view binding (the decoration and backpack screens); TabClickListener reads it. */
abstract class BaseActivity : HiltActivity() {
    private var contentBinding: ViewBinding? = null

    /** The binding set as the content. */
    fun getBinding(): ViewBinding = contentBinding!!

    /** Makes the binding's root the content. */
    fun setContentBinding(binding: ViewBinding) {
        contentBinding = binding
        setContentView(binding.root)
    }
}
