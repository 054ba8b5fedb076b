package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Base of the app's view models: carries the error message that screens show as a toast. */
open class BaseViewModel : ViewModel() {
    @JvmField
    val errorMessage = MutableLiveData<String>()
}
