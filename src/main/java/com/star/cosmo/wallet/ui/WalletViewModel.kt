package com.star.cosmo.wallet.ui

import app.setting.UserBalanceCache
import app.wallet.QueryBalanceCoroutine
import app.wallet.WalletRepository
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance
import coroutine.launch
import viewmodel.BaseViewModel

class WalletViewModel(@JvmField val repository: WalletRepository) : BaseViewModel() {
    /** Queries the balance (QueryBalanceCoroutine) and keeps it in UserBalanceCache. */
    fun queryBalance(callback: LiveRequestCallback<Balance>) = launch {
        QueryBalanceCoroutine(this@WalletViewModel, callback)()
    }

    companion object {
        /** Stores the balance in the user's MMKV ("mmkv.<uid>"), where UserBalanceCache reads it. */
        @JvmStatic
        fun cacheBalance(balance: Int) {
            val cache = UserBalanceCache.instance
            @Suppress("UNCHECKED_CAST")
            (cache.balancePref as mmkvprop.MmkvProperty<Int>).setValue(cache, UserBalanceCache.propertyRefs[0], balance)
        }
    }
}
