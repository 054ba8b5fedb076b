/*
 * Shows a given URL in a bottom sheet that hosts an AgentWeb browser. onCreateView inflates the
 * binding. onViewCreated then builds the browser inside the binding's web container, loads the
 * URL, makes its backgrounds transparent and wires the close button. Page scripts can reach a
 * JsBridge that is bound to this fragment. The close button stays visible unless the "showClose"
 * argument is explicitly false.
 */
package app.room.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import dagger.hilt.android.EntryPointAccessors
import entrypoint.RetrofitEntryPoint
import databinding.RoomDialogWebviewBinding
import views.ViewUtils
import jsbridge.JsBridge
import app.room.api.RoomApiService

/**
 * Bottom sheet that shows a web page in an embedded browser.
 */
class WebViewDialog(val url: String) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RoomDialogWebviewBinding

    /**
     * Assigned in onViewCreated, after the load of the URL has been started.
     */
    lateinit var agentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the transparent bottom-sheet style
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        val context: Context = requireContext()
        EntryPointAccessors.fromApplication(context, RetrofitEntryPoint::class.java)
            .retrofit().create(RoomApiService::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_webview, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both yield true, so only an explicit false hides the
        // button.
        ViewUtils.setVisible(binding.ivClose, arguments?.getBoolean("showClose", true) != false)
        // The browser is built on the hosting activity, so calling this while the fragment is
        // detached throws.
        val activity = activity ?: throw NullPointerException("activity can not be null .")
        val jsBridge = JsBridge(this)
        // The page fills the container (-1: MATCH_PARENT both ways), with no progress indicator;
        // the web client and chrome client middlewares are chained in, and the bridge is
        // registered under the name "jsBridge".
        agentWeb = AgentWeb.with(activity)
            .setAgentWebParent(binding.webContainer as LinearLayoutCompat, LinearLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            // append to the web client middleware chain
            .useMiddlewareWebClient(WebViewClientChainNode())
            .addJavascriptInterface("jsBridge", jsBridge)
            // append to the web chrome client middleware chain
            .useMiddlewareWebChrome(WebChromeClientChainNode())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
        // Colour value 0 is fully transparent, so the sheet's own background shows behind the
        // page.
        agentWeb.webCreator.webParentLayout.setBackgroundColor(0)
        agentWeb.webCreator.webView.setBackgroundColor(0)
        agentWeb.webCreator.webView.setOnTouchListener(DisallowInterceptTouchListener())
        binding.ivClose.setOnClickListener { dismiss() }
    }


    /**
     * Neither node overrides anything, so each adds the base middleware behaviour unchanged to its
     * chain.
     */
    inner class WebViewClientChainNode : MiddlewareWebClientBase()

    inner class WebChromeClientChainNode : MiddlewareWebChromeBase()
}
