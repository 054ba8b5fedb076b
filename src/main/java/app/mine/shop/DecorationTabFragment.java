package app.mine.shop;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

/**
 * The fragment HiltBaseFragment injects (its attach casts to it). No screen of the build shows one:
 * only the type is written, so that the base compiles.
 */
public abstract class DecorationTabFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltBaseFragment<VB, VM> {
}
