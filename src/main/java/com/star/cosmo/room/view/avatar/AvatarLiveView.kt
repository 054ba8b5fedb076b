package com.star.cosmo.room.view.avatar

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.star.cosmo.room.view.WaveView

/**
 * A live room seat: the avatar with its talking wave, frame and SVGA decoration, the seat name, a
 * countdown and the mute state (0 open, 1 user muted, 2 seat muted).
 */
open class AvatarLiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val waveView = WaveView(context)
    val avatarView = ImageView(context)
    val ivFrame = ImageView(context)
    val svgaWave = SVGAImageView(context)
    val tvSeatName = TextView(context)
    val tvCountDown = TextView(context)
    /** A sticker shown over the seat for a while (LiveStickerTimer hides it). */
    val ivSticker = ImageView(context)

    @JvmField var avatarUrl: String = ""
    @JvmField var decorationUrl: String = ""
    @JvmField var svgaUrl: String = ""
    @JvmField var countDownTimer: CountDownTimer? = null

    var muteStatus = 0
        private set
    var isTalking = false
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val head = FrameLayout(context)
        head.addView(waveView)
        head.addView(avatarView)
        head.addView(ivFrame)
        head.addView(svgaWave)
        addView(head)
        addView(tvSeatName)
        addView(tvCountDown)
        tvCountDown.visibility = GONE
        head.addView(ivSticker)
        ivSticker.visibility = GONE
    }

    fun setTalking(talking: Boolean) {
        isTalking = talking
        waveView.setWaveStart(talking)
    }

    fun setMuteStatus(status: Int) {
        muteStatus = status
    }
}
