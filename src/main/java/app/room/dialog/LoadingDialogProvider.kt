/*
 * Creates a loading dialog on the host activity; requireActivity throws when the dialog is
 * detached.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.loadingDialog

fun LoudSpeakerDialog.loadingDialogProvider(): Any? =
    requireActivity().loadingDialog()
