package app.home;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

/**
 * The fragment HiltVbVmFragmentD injects (its attach casts to it). No screen of the build shows one:
 * only the type is written, so that the base compiles.
 */
public abstract class ListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltVbVmFragmentD<VB, VM> {
}
