package com.star.cosmo.common.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.star.cosmo.common.bean.BaseResponse

/**
 * The answer of one request delivered on the owner's lifecycle: a request posts the response or
 * the throwable, and the owner's thread gets onSuccessful or onFailure while it is active.
 */
open class LiveRequestCallback<T>(owner: LifecycleOwner) : MutableLiveData<Any?>() {
    init {
        observe(owner) { value ->
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is Throwable -> onFailure(value)
                is BaseResponse<*> -> onSuccessful(value as BaseResponse<T>)
            }
        }
    }

    open fun onSuccessful(baseResponse: BaseResponse<T>) {}

    open fun onFailure(th: Throwable) {}
}
