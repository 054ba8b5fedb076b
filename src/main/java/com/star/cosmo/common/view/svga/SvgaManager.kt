package com.star.cosmo.common.view.svga

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app's SVGA animations: the worn goods' refresh, and the animation-start event the square
 * observes (nothing posts one).
 */
object SvgaManager {
    /** The object, as Java callers reach it. */
    @JvmField
    val instance: SvgaManager = this

    /** Drops the kept worn goods, so avatar frames load again with a decoration just used or stopped. */
    fun refresh() {
        AvatarFrameCache.frames.clear()
    }

    /** An animation started playing. */
    class SvgaEvent

    internal val started = MutableLiveData<SvgaEvent>()
}

/** Hands the animation-start events to observers. */
object SvgaStartDispatcher {
    @JvmStatic
    fun register(owner: LifecycleOwner, observer: Observer<SvgaManager.SvgaEvent>) {
        SvgaManager.started.observe(owner, observer)
    }

    @JvmStatic
    fun unregister(observer: Observer<SvgaManager.SvgaEvent>) {
        SvgaManager.started.removeObserver(observer)
    }
}
