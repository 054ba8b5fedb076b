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
import component.AppComponent
import databinding.RoomDialogWebviewBinding
import extension.ViewUtils
import jsbridge.JsBridge
import app.room.api.RoomApi
import permission.PermissionUtils

/**
 * Bottom sheet that shows a web page in an embedded browser.
 */
class WebViewDialog(val url: String) : BottomSheetDialogFragment() {

    lateinit var binding: RoomDialogWebviewBinding

    lateinit var agentWeb: ed.e_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        val context: Context = requireContext()
        PermissionUtils.getEntryPoint(context, AppComponent::class.java)
            .component().get(RoomApi::class.java)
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
        // The close button shows unless "showClose" is explicitly false. A missing argument or
        // missing bundle shows it.
        ViewUtils.setVisible(binding.ivClose, arguments?.getBoolean("showClose", true) != false)
        val activity = activity ?: throw NullPointerException("activity can not be null .")
        val builder = ed.e_2.a_2(activity)
        builder.b = binding.webContainer as LinearLayoutCompat
        // -1 for both dimensions means MATCH_PARENT width and height.
        builder.e = LinearLayout.LayoutParams(-1, -1)
        builder.c = -1
        builder.d = false
        builder.f = -1
        builder.g = -1
        builder.i = ed.e_2.c_2.STRICT_CHECK
        builder.j = ed.l_2()
        // append to the web client middleware chain
        val webClientNode = WebViewClientChainNode()
        // The chain is kept as head n and tail o. An empty chain takes this node as both.
        // Otherwise the node is linked after the current tail and becomes the new tail.
        if (builder.n == null) {
            builder.o = webClientNode
            builder.n = webClientNode
        } else {
            val lastWebClientNode = builder.o
            lastWebClientNode.a = webClientNode
            lastWebClientNode.b = webClientNode
            builder.o = webClientNode
        }
        val jsBridge = JsBridge(this)
        // h is created only when absent, so entries already on the builder are kept. The bridge is
        // registered under the name "jsBridge".
        if (builder.h == null) {
            builder.h = s.a_2()
        }
        builder.h.put("jsBridge", jsBridge)
        // append to the web chrome client middleware chain
        val chromeClientNode = WebChromeClientChainNode()
        // This uses the same head/tail append as the web client chain, with l as head and m as
        // tail.
        if (builder.l == null) {
            builder.m = chromeClientNode
            builder.l = chromeClientNode
        } else {
            val lastChromeClientNode = builder.m
            lastChromeClientNode.a = chromeClientNode
            lastChromeClientNode.b = chromeClientNode
            builder.m = chromeClientNode
        }
        builder.q = 2
        builder.k = true
        if (builder.p == 1 && builder.b == null) {
            throw NullPointerException("ViewGroup is null,Please check your parameters .")
        }
        val agentWebCreator = ed.e_2.b_2(ed.e_2(builder))
        agentWebCreator.b()
        agentWeb = agentWebCreator.a(url)
        // Colour 0 is fully transparent, so the sheet's transparent style shows through both
        // views.
        agentWeb.b.k.setBackgroundColor(0)
        agentWeb.b.j.setBackgroundColor(0)
        agentWeb.b.j.setOnTouchListener(DisallowInterceptTouchListener())
        binding.ivClose.setOnClickListener { dismiss() }
    }


    inner class WebViewClientChainNode : ed.x0_2()

    inner class WebChromeClientChainNode : ed.y0()
}
