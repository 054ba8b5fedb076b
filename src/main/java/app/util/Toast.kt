package app.util

import toast.ToastUtil

/** Shows text in a toast (ToastUtil.show). */
fun toast(text: CharSequence?) = ToastUtil.show(text)
