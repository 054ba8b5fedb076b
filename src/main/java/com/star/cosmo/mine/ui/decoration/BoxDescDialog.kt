package com.star.cosmo.mine.ui.decoration

import androidx.fragment.app.DialogFragment

/** A gift box's description dialog (the shop's); its recharge entry goes through app.ui.click.ClickDispatcher kind 1. */
class BoxDescDialog : DialogFragment()
