/*
 * Builds one seat in code: a 56 dp square of stacked layers with the seat name and charm text
 * below. Setters update both the public fields and the views, so muteStatus, charm and isTalking
 * can be read back. Each seat owns at most one running countdown, and clearSeat returns most parts
 * to their initial state.
 */
package com.star.cosmo.room.view.avatar

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.opensource.svgaplayer.SVGAImageView

/**
 * A seat's avatar: the user's picture in its frame (mall frame [ivFrame]), the speaking wave, the
 * seat's name, its charm (score) and mute badge, a countdown and a short message bubble.
 */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The speaking ripple around the avatar. */
    class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
        var isWaveStarted = false
            private set

        fun setWaveStart(start: Boolean) {
            isWaveStarted = start
            // INVISIBLE keeps the ripple laid out, so showing it again only redraws, without a new
            // layout pass.
            visibility = if (start) VISIBLE else INVISIBLE
        }
    }

    /** The avatar picture inside its frame. */
    class AvatarFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
        val imageView = ImageView(context)
        var avatarUrl: String? = null
            private set

        init {
            addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        /**
         * Each call enqueues a fresh Coil request into imageView, even for an unchanged url or
         * null; to skip a reload, compare with avatarUrl first.
         */
        fun setAvatarUrl(url: String?) {
            avatarUrl = url
            Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).target(imageView).build())
        }
    }

    /**
     * Init adds children bottom to top, so later ones draw over earlier: wave, SVGA effect,
     * picture, mall frame, then mute badge and countdown.
     */
    private val avatarBox = FrameLayout(context)
    val waveView = WaveView(context)
    val avatarFrameView = AvatarFrameView(context)
    val ivFrame = ImageView(context)
    val svgaWave = SVGAImageView(context)
    val tvSeatName = TextView(context)
    val tvCharm = TextView(context)
    val tvMute = TextView(context)
    val tvCountDown = TextView(context)

    /** The picture's own ImageView. */
    val avatarView: ImageView get() = avatarFrameView.imageView

    /** What the seat adapters last loaded, so a rebind with the same picture loads nothing. */
    @JvmField var avatarUrl: String? = null
    @JvmField var decorationUrl: String? = null
    @JvmField var svgaUrl: String? = null
    /**
     * At most one live timer: startCountdown cancels the previous one before replacing it.
     */
    @JvmField var countDownTimer: CountDownTimer? = null

    /** The speaking wave's animation (mall effect), shown while talking. */
    var waveUrl: String? = null

    var isTalking = false
        private set
    var muteStatus = 0
        private set
    var charm = 0
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        avatarBox.addView(waveView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        avatarBox.addView(svgaWave, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        avatarBox.addView(avatarFrameView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        avatarBox.addView(ivFrame, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        avatarBox.addView(tvMute, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        avatarBox.addView(tvCountDown, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // 56 dp in pixels, truncated: at density 2.75 the box is 154 × 154 px.
        val size = (56 * resources.displayMetrics.density).toInt()
        addView(avatarBox, LayoutParams(size, size))
        addView(tvSeatName, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tvCharm, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Starts with no wave, frame, effect, countdown or mute badge, and with charm hidden.
        waveView.setWaveStart(false)
        ivFrame.visibility = GONE
        svgaWave.visibility = GONE
        tvCountDown.visibility = GONE
        setMuteStatus(0)
        setCharmVisible(false)
    }

    fun setAvatar(url: String?) {
        avatarUrl = url
        avatarFrameView.setAvatarUrl(url)
    }

    /** The mall frame around the picture; an empty url hides it. */
    fun setFrameUrl(url: String?) {
        decorationUrl = url
        // Null and empty both hide the frame; the url is still stored, and the old image stays in
        // ivFrame while hidden.
        ivFrame.visibility = if (url.isNullOrEmpty()) GONE else VISIBLE
        if (!url.isNullOrEmpty()) {
            Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).target(ivFrame).build())
        }
    }

    /** The speaking effect's animation; an empty url keeps the plain wave. */
    fun showEffect(url: String?) {
        // Only stores the url; svgaWave is neither loaded nor started here.
        waveUrl = url
        svgaUrl = url
    }

    fun setTalking(talking: Boolean) {
        isTalking = talking
        // Talking drives only the ripple; the SVGA layer is left as it is.
        setWaveStart(talking)
    }

    fun setWaveStart(start: Boolean) {
        waveView.setWaveStart(start)
    }

    /** 1: the seat's mic is muted (badge shown); 0: not. */
    fun setMuteStatus(status: Int) {
        muteStatus = status
        // Only status 1 shows the badge; 0, 2 or any other value hides it, while muteStatus keeps
        // the number.
        tvMute.text = if (status == 1) "静音" else ""
        tvMute.visibility = if (status == 1) VISIBLE else GONE
    }

    fun setCharm(value: Int) {
        charm = value
        tvCharm.text = value.toString()
    }

    fun setCharmVisible(visible: Boolean) {
        tvCharm.visibility = if (visible) VISIBLE else GONE
    }

    /** Counts down to endTime (epoch milliseconds) on the avatar. */
    fun startCountdown(endTime: Long) {
        // Cancel first so a repeated call never leaves two timers writing tvCountDown.
        countDownTimer?.cancel()
        // Time left by the device clock: an endTime 12,500 ms ahead gives ticks showing whole
        // seconds, 12, 11 and so on.
        val left = endTime - System.currentTimeMillis()
        if (left <= 0) {
            // A past or current endTime hides the countdown and starts nothing.
            tvCountDown.visibility = GONE
            return
        }
        tvCountDown.visibility = VISIBLE
        countDownTimer = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountDown.text = (millisUntilFinished / 1000).toString()
            }

            // The last tick's text stays in tvCountDown, only hidden.
            override fun onFinish() {
                tvCountDown.visibility = GONE
            }
        }.start()
    }

    fun startCountDown(endTime: Long) = startCountdown(endTime)

    /** The empty seat: no picture, name, frame, wave, countdown or badge. */
    fun clearSeat() {
        // Drops the cached urls and the picture without a Coil request; charm, its visibility and
        // waveUrl are not reset.
        avatarUrl = null
        decorationUrl = null
        svgaUrl = null
        avatarFrameView.imageView.setImageDrawable(null)
        tvSeatName.text = ""
        ivFrame.visibility = GONE
        svgaWave.stopAnimation()
        countDownTimer?.cancel()
        countDownTimer = null
        tvCountDown.visibility = GONE
        // These two calls hide the ripple and the mute badge, as init does.
        setTalking(false)
        setMuteStatus(0)
    }

    fun reset() = clearSeat()
}
