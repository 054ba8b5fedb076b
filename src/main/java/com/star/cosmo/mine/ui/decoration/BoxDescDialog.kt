package com.star.cosmo.mine.ui.decoration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.mine.shop.ClickActionListener
import app.mine.shop.DecorationCountLambda
import app.mine.shop.MultiClickListener
import cn.tjldxq.star.R
import coil.load
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import moments.GameBoxDialogCallback

/**
 * A gift box's description dialog (the backpack's gift page): its name, description and price, and how many to open,
 * picked in NumSelectPopup (1/3/6/10/66/99) or typed in NumInputDialog (its "自定义" row; at most 99,
 * DecorationCountLambda). The open button is ClickActionListener kind 0, the close button MultiClickListener kind 0.
 */
class BoxDescDialog(
    /** The box described; its id goes to onConfirm (ClickActionListener kind 0). */
    @JvmField var boxConfig: ConfigsByCategoryBean.BoxConfig? = null,
) : DialogFragment(), GameBoxDialogCallback {
    /** Called on confirm with the box id, the count chosen and the box; the dialog closes either way. */
    @JvmField var onConfirm: ((Int, Int, ConfigsByCategoryBean.BoxConfig) -> Unit)? = null

    /** How many boxes to open. */
    @JvmField var count = 1

    private var countView: TextView? = null
    private var priceView: TextView? = null
    private var popup: BasePopupView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_dialog_box_desc, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val box = boxConfig
        view.findViewById<ImageView>(R.id.iv_box)!!.load(box?.img)
        view.findViewById<TextView>(R.id.tv_box_name)!!.text = box?.name
        view.findViewById<TextView>(R.id.tv_box_desc)!!.text = box?.desc
        priceView = view.findViewById(R.id.tv_box_price)
        countView = view.findViewById<TextView>(R.id.tv_box_count)!!.apply {
            setOnClickListener { anchor ->
                popup = XPopup.Builder(requireContext()).atView(anchor)
                    .asCustom(NumSelectPopup(requireContext()).apply { setCallback(this@BoxDescDialog) }).show()
            }
        }
        view.findViewById<View>(R.id.tv_box_open)!!.setOnClickListener(ClickActionListener(this, 0))
        view.findViewById<View>(R.id.tv_box_close)!!.setOnClickListener(MultiClickListener(this, 0))
        updateCount()
    }

    /** Shows count and what opening that many costs. */
    fun updateCount() {
        countView?.text = "x$count"
        priceView?.text = "${(boxConfig?.price ?: 0) * count}钻石"
    }

    /** NumSelectPopup's row: a count, or "" to type one. */
    override fun select(num: String) {
        popup?.dismiss()
        if (num.isEmpty()) {
            val input = NumInputDialog(requireContext())
            @Suppress("UNCHECKED_CAST")
            input.setOnClick(DecorationCountLambda(this) as (String) -> Unit)
            popup = XPopup.Builder(requireContext()).asCustom(input).show()
        } else {
            count = num.toInt()
            updateCount()
        }
    }
}
