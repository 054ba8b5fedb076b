package listener

import androidx.lifecycle.Observer

/** A live data observer that hands each value to the function (kind tells the merged observers apart; all do this). */
class FunctionObserver(private val kind: Int, private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
