package square

import android.text.Editable
import android.text.TextWatcher
import com.star.cosmo.square.ui.CommentActivity

/** Once the reply text is cleared, the input comments on the moment again instead of replying. */
class CommentTextWatcher(private val activity: CommentActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty() && activity.replyComment != null) {
            activity.replyComment = null
            activity.mBinding.inputContent.hint = "说点什么吧"
            activity.mBinding.inputContent.removeTextChangedListener(this)
        }
    }
}
