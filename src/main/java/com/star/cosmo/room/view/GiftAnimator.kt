/*
 * Builds the animation once in the constructor but doesn't start it; the caller starts
 * animatorSet. The set plays the two slides in sequence, and its listener sets the view's
 * visibility at the start and the end before telling the optional listener.
 */
package com.star.cosmo.room.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import java.lang.ref.WeakReference

/**
 * A float-screen banner's run: it slides in from the right, stays three seconds and slides out to
 * the left; the listener hears the start and the end.
 */
class GiftAnimator(view: View, private val listener: GiftAnimatorListener?) {
    interface GiftAnimatorListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }

    /**
     * Visibility changes skip a view already collected.
     */
    @JvmField val viewRef = WeakReference(view)
    @JvmField var animatorSet: AnimatorSet? = null

    init {
        // Full screen width in pixels: on a 1080 px screen the view moves from 1080 to 0, then
        // from 0 to −1080.
        val width = view.resources.displayMetrics.widthPixels.toFloat()
        val slideIn = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, width, 0f).setDuration(500)
        val slideOut = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -width).setDuration(500)
        slideOut.startDelay = 3000
        animatorSet = AnimatorSet().apply {
            playSequentially(slideIn, slideOut)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    viewRef.get()?.visibility = View.VISIBLE
                    listener?.onAnimationStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    viewRef.get()?.visibility = View.GONE
                    listener?.onAnimationEnd()
                }
            })
        }
    }
}
