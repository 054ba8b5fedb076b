package framework

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import viewmodel.BaseViewModel

/** Base of the fragments with a view binding and a view model. */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment()
