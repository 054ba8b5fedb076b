package app.moments.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The dialogs' onCreateView step: inflates a data-binding layout, not attached to container. */
object BindingInflater {
    @JvmStatic
    fun inflate(
        inflater: LayoutInflater,
        parameterName: String,
        layoutInflater: LayoutInflater,
        layoutId: Int,
        container: ViewGroup?,
        expression: String
    ): ViewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutId, container, false)
}
