package app.room.rank;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

/** Hilt base of the rank list pages (RankFragment): HiltFragment's hooks initView, inflateBinding, observeData, loadData. */
public abstract class RankBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends HiltFragment<VB, VM> {
}
