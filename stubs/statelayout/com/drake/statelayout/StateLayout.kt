// Stand-in for drake's StateLayout (com.github.liangjingkanji:StateLayout), which Maven Central does
// not serve: a frame that shows its content or one of the loading, empty and error states. The
// state views are plain views made on first use; status tells which one is showing.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var status: Status = Status.CONTENT
        private set

    private val stateViews = HashMap<Status, View>()

    private fun stateView(state: Status): View = stateViews.getOrPut(state) {
        val view = when (state) {
            Status.LOADING -> ProgressBar(context)
            Status.EMPTY -> TextView(context).apply { text = "暂无数据" }
            else -> TextView(context).apply { text = "加载失败" }
        }
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        view
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null) = show(Status.LOADING)

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR)

    @JvmOverloads
    fun showContent(tag: Any? = null) = show(Status.CONTENT)

    private fun show(state: Status) {
        val shown = if (state == Status.CONTENT) null else stateView(state)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isStateView = stateViews.containsValue(child)
            child.visibility = when {
                shown == null -> if (isStateView) View.GONE else View.VISIBLE
                child === shown -> View.VISIBLE
                else -> View.GONE
            }
        }
        status = state
    }
}
