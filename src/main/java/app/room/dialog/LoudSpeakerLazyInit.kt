package app.room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference

/** The loudspeaker dialog's loading dialog, made on first use (over its activity). */
class LoudSpeakerLazyInit(private val dialog: LoudSpeakerDialog) : () -> LoadingWeakReference {
    override fun invoke(): LoadingWeakReference = dialog.loadingDialogProvider() as LoadingWeakReference
}
