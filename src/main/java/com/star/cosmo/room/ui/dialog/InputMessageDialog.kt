package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.room.click.DialogClickListener
import app.room.click.RoomDialogClickListener
import app.room.dialog.InputMessageClickListener
import app.room.gift.RoomManager
import app.room.dialog.InputMessageEditorListener
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.bean.Stickers
import com.star.cosmo.common.ui.StickerView

/**
 * The room's chat input, prefilled with [text]: the typed text goes to [callback] on send (button or
 * keyboard action), the sticker button shows or hides the sticker panel (a tapped sticker goes to the
 * room), and the loudspeaker entry opens the broadcast dialog of room [roomId].
 */
class InputMessageDialog(val roomId: Int = 0, private val text: String = "") : BottomSheetDialogFragment() {
    @JvmField
    var callback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_input_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(R.id.et_message)!!
        input.setText(text)
        input.imeOptions = EditorInfo.IME_ACTION_SEND
        input.setOnEditorActionListener(InputMessageEditorListener(input, this))
        view.findViewById<TextView>(R.id.tv_send)!!.setOnClickListener(InputMessageClickListener(input, this))
        val stickers = view.findViewById<StickerView>(R.id.sticker_view)!!
        view.findViewById<TextView>(R.id.tv_sticker)!!.setOnClickListener(DialogClickListener(stickers, 1))
        stickers.setOnItemClick { RoomManager.sendSticker(it as Stickers.Sticker); dismiss() }
        view.findViewById<TextView>(R.id.tv_loud_speaker)!!.setOnClickListener(RoomDialogClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_STYLE = 0
        const val DEFAULT_VALUE = 0
    }
}
