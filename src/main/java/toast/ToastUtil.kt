package toast

import android.widget.Toast
import app.AppContext

/** Short toasts on the application context. */
object ToastUtil {
    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show()
    }
}

/** The same, as an extension: `"text".showToast()`. */
fun CharSequence?.showToast() = ToastUtil.show(this)
