package com.star.cosmo.room.ui.music

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import databinding.UploadMusicBinding
import toast.ToastUtil

/** Copies the upload address shown on the music upload screen to the clipboard. */
class UploadClickListener(private val activity: UploadMusicRoomActivity, private val binding: UploadMusicBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("url", binding.tvSearch.text))
        ToastUtil.show("已复制")
    }
}
