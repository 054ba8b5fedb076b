// Stand-in for drake's StateLayout (com.github.liangjingkanji:StateLayout), which Maven Central does
// not serve: a frame that shows its content or one of the loading, empty and error states. A state
// view is inflated from its layout (emptyLayout, errorLayout, loadingLayout) when one is set, else
// a plain view, on first use; onEmpty's and onError's blocks run on the empty and error views
// with the tag of showEmpty and showError;
// status tells which state is showing.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var status: Status = Status.CONTENT
        private set

    var emptyLayout: Int = View.NO_ID
    var errorLayout: Int = View.NO_ID
    var loadingLayout: Int = View.NO_ID

    private val stateViews = HashMap<Status, View>()
    private var onError: (View.(Any?) -> Unit)? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null

    /** The block runs on the error view each time showError shows it. */
    fun onError(block: View.(tag: Any?) -> Unit): StateLayout {
        onError = block
        return this
    }

    /** The block runs on the empty view each time showEmpty shows it. */
    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout {
        onEmpty = block
        return this
    }

    private fun stateView(state: Status): View = stateViews.getOrPut(state) {
        val layout = when (state) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            else -> errorLayout
        }
        val view = when {
            layout != View.NO_ID -> LayoutInflater.from(context).inflate(layout, this, false)
            state == Status.LOADING -> ProgressBar(context)
            state == Status.EMPTY -> TextView(context).apply { text = "暂无数据" }
            else -> TextView(context).apply { text = "加载失败" }
        }
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        view
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null) = show(Status.LOADING)

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        show(Status.EMPTY)
        onEmpty?.invoke(stateView(Status.EMPTY), tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        show(Status.ERROR)
        onError?.invoke(stateView(Status.ERROR), tag)
    }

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
