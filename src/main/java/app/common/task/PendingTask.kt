package app.common.task

/** Work posted to run later (app.account.sms.DispatchRunnable runs it). */
fun interface PendingTask {
    fun execute()
}
