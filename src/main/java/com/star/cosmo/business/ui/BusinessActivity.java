package com.star.cosmo.business.ui;

import androidx.viewbinding.ViewBinding;

import business.base.InjectableActivity;
import viewmodel.BaseViewModel;

/** Base of the business screens (nobles, levels, pretty numbers): injected once their context is there. */
public abstract class BusinessActivity<VB extends ViewBinding, VM extends BaseViewModel> extends InjectableActivity<VB, VM> {
}
