package com.star.cosmo.room.view.avatar

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A seat of the paipai room: the live seat plus its charm score and effect. */
class AvatarPaipaiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AvatarLiveView(context, attrs) {
    val tvCharm = TextView(context)
    var effectUrl: String = ""
        private set

    init {
        addView(tvCharm)
    }

    /** The speaking effect's animation the seat shows (showEffect's url). */
    fun getWaveUrl(): String = effectUrl

    /** The mall frame around the avatar; an empty url hides it. */
    fun setFrameUrl(url: String) {
        ivFrame.visibility = if (url.isEmpty()) GONE else VISIBLE
        if (url.isNotEmpty()) {
            coil.Coil.imageLoader(context).enqueue(coil.request.ImageRequest.Builder(context).data(url).target(ivFrame).build())
        }
    }

    /** The host seat's countdown (as startCountDown). */
    fun startCountdown(endTime: Long) = startCountDown(endTime)

    /** Starts or stops the speaking wave (the room stops it when its screen goes). */
    fun setWaveStart(start: Boolean) {
        waveView.setWaveStart(start)
    }

    fun setCharmVisible(visible: Boolean) {
        tvCharm.visibility = if (visible) VISIBLE else GONE
    }

    fun setCharm(score: Int) {
        tvCharm.text = score.toString()
    }

    fun setAvatar(url: String) {
        avatarUrl = url
    }

    fun clearSeat() {
        avatarUrl = ""
        decorationUrl = ""
        svgaWave.stopAnimation()
        ivFrame.setImageDrawable(null)
        stopCountDown()
    }

    /** Stops the seat's countdown and hides it. */
    fun stopCountDown() {
        countDownTimer?.cancel()
        tvCountDown.visibility = GONE
    }

    fun startCountDown(endTime: Long) {
        stopCountDown()
        if (endTime <= System.currentTimeMillis()) return
        tvCountDown.visibility = VISIBLE
        countDownTimer = object : android.os.CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountDown.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                tvCountDown.text = ""
                tvCountDown.visibility = GONE
            }
        }.start()
    }

    fun showEffect(url: String) {
        effectUrl = url
    }
}
