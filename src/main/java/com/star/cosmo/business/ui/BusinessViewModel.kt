package com.star.cosmo.business.ui

import androidx.lifecycle.MutableLiveData
import app.business.BusinessRepository
import com.star.cosmo.business.data.NobleGrade
import com.star.cosmo.business.data.PrettyNumberData
import coroutine.launch
import kotlinx.coroutines.flow.catch
import toast.ToastUtil
import viewmodel.BaseViewModel

/** The business screens' data: levels (through the level tasks), noble grade and pretty numbers. */
class BusinessViewModel(@JvmField val repository: BusinessRepository) : BaseViewModel() {
    @JvmField
    val nobleGrade = MutableLiveData<NobleGrade>()

    @JvmField
    val prettyNumbers = MutableLiveData<List<PrettyNumberData>>()

    fun loadNobleGrade() = launch {
        repository.request(suspend { repository.getNobleGrade() })
            .catch { errorMessage.postValue(it.message) }
            .collect { if (it.code == 200 && it.data != null) nobleGrade.postValue(it.data) else errorMessage.postValue(it.msg) }
    }

    /** Buys noble grade; the grade is loaded again on success, the server's message shown otherwise. */
    fun buyNoble(grade: Int) = launch {
        repository.request(suspend { repository.buyNobleUser(grade) })
            .catch { errorMessage.postValue(it.message) }
            .collect { if (it.code == 200) loadNobleGrade() else errorMessage.postValue(it.msg) }
    }

    fun loadPrettyNumbers() = launch {
        repository.request(suspend { repository.getPrettyNumbers() })
            .catch { errorMessage.postValue(it.message) }
            .collect { if (it.code == 200) prettyNumbers.postValue(it.data ?: emptyList()) else errorMessage.postValue(it.msg) }
    }

    /** Buys pretty number id; the list is loaded again on success. */
    fun buyPrettyNumber(id: Int) = launch {
        repository.request(suspend { repository.buyPrettyNumber(id) })
            .catch { errorMessage.postValue(it.message) }
            .collect {
                if (it.code == 200) {
                    ToastUtil.show("购买成功")
                    loadPrettyNumbers()
                } else errorMessage.postValue(it.msg)
            }
    }
}
