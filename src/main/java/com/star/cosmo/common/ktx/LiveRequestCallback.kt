package com.star.cosmo.common.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.star.cosmo.common.bean.BaseResponse

/**
 * A request's outcome posted from any thread: a BaseResponse reaches onSuccessful, a Throwable
 * onFailure, on the main thread while the owner is at least started.
 */
open class LiveRequestCallback<T>(owner: LifecycleOwner) : MutableLiveData<Any>() {
    init {
        observe(owner) { value ->
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is BaseResponse<*> -> onSuccessful(value as BaseResponse<T>)
                is Throwable -> onFailure(value)
            }
        }
    }

    open fun onSuccessful(response: BaseResponse<T>) {}

    open fun onFailure(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
