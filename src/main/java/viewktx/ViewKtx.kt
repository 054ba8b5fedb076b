package viewktx

import android.view.View

/** Sets a click listener from a function. */
fun View.setClickListener(block: (View) -> Any?) = setOnClickListener { block(it) }

/** VISIBLE when visible, else GONE. */
fun View.setViewVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
