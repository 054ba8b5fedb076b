/*
 * Implements ReportService by sending device data and log messages through the static ReportClient
 * held in reporter, which must be set before either method runs or the !! throws. reportDevice
 * fills a DataReportRequest, starts a ReportTask on a new thread and polls the shared static
 * ReportClient.reportResult, then maps that reply into a DeviceReportResult. logCollect encodes a
 * message, sends it through the bug-track service and reads a success flag from the JSON reply.
 * The companion also holds keyboard hiding and input source checks.
 */
package app.device

import android.content.Context
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import org.json.JSONException
import org.json.JSONObject
import report.client.ReportClient
import report.client.ReportTask
import report.model.DeviceReportParams
import report.model.DeviceReportResult
import report.service.ReportService
import util.StringUtils

//通过DataReportService上报设备信息，通过BugTrackMessageService上报日志
class DeviceFingerprint : ReportService {

    companion object {
        @JvmField
        var reporter: ReportClient? = null

        @JvmField
        var initialized = false

        @JvmField
        var instance: DeviceFingerprint? = null

        @JvmField
        var enabled = false

        @JvmStatic
        fun hideKeyboard(view: SmsConfirmationView) {
            val imm = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            // The check is true only when every bit of source is set; e.g. source 3 against an
            // event source of 1 gives 1 and 3 = 1, so the result is false.
            return (event.source and source) == source
        }
    }

    @Throws(InterruptedException::class)
    override fun reportDevice(params: DeviceReportParams): DeviceReportResult? {
        val request = DataReportRequest()
        request.os = params.os
        request.rpcVersion = params.rpcVersion
        request.bizType = "1"
        val bizData = HashMap<String, String>()
        request.bizData = bizData
        bizData["apdid"] = params.apdid
        request.bizData["apdidToken"] = params.apdidToken
        request.bizData["umidToken"] = params.umidToken
        request.bizData["dynamicKey"] = params.dynamicKey
        request.deviceData = params.deviceData
        val client = reporter!!
        var result: DeviceReportResult? = null
        if (client.dataReportService != null) {
            // The result is cleared first so that one left from an earlier call cannot end the
            // wait at once.
            ReportClient.reportResult = null
            Thread(ReportTask(client, request)).start()
            //轮询等待上报结果，最多约300秒
            var remaining = 300000
            // The wait counts remaining from 300000 down to 0 in steps of 50, which is up to 6001
            // sleeps. On timeout, reportResult is still null and the method returns null.
            while (ReportClient.reportResult == null && remaining >= 0) {
                Thread.sleep(50L)
                remaining -= 50
            }
        }
        // When dataReportService is null, nothing is sent and this reads whatever reportResult
        // already holds.
        val response = ReportClient.reportResult
        val parsed = DeviceReportResult()
        if (response != null) {
            parsed.success = response.success
            parsed.resultCode = response.resultCode
            val resultData = response.resultData
            if (resultData != null) {
                parsed.apdid = resultData["apdid"]
                parsed.apdidToken = resultData["apdidToken"]
                parsed.dynamicKey = resultData["dynamicKey"]
                parsed.timeInterval = resultData["timeInterval"]
                parsed.webrtcUrl = resultData["webrtcUrl"]
                parsed.reserved = ""
                val drmSwitch = resultData["drmSwitch"]
                // Only the first and third characters are kept; e.g. "101" gives drmSwitchFirst
                // "1" and drmSwitchThird "1", while a two-character value sets only the first.
                if (StringUtils.isNotBlank(drmSwitch)) {
                    if (drmSwitch!!.length > 0) {
                        parsed.drmSwitchFirst = "" + drmSwitch[0]
                    }
                    if (drmSwitch.length >= 3) {
                        parsed.drmSwitchThird = "" + drmSwitch[2]
                    }
                }
                if (resultData.containsKey("apse_degrade")) {
                    parsed.apseDegrade = resultData["apse_degrade"]
                }
            }
            result = parsed
        }
        return result
    }

    @Throws(JSONException::class)
    override fun logCollect(message: String?): Boolean {
        val client = reporter!!
        // A blank message, a missing service, a thrown call or a blank reply all return false. A
        // reply without a boolean success field throws from get or from the cast.
        if (!StringUtils.isBlank(message)) {
            val service = client.bugTrackService
            if (service != null) {
                var response: String? = null
                try {
                    response = service.logCollect(StringUtils.encode(message))
                } catch (e: Throwable) {
                }
                if (!StringUtils.isBlank(response)) {
                    return JSONObject(response).get("success") as Boolean
                }
            }
        }
        return false
    }
}
