/*
 * Bottom sheet that lists the user's IM conversations. onCreate sets the style and creates a
 * ConversationHelper, and onCreateView inflates and stores the binding. onViewCreated then
 * attaches an empty ConversationAdapter to the RecyclerView and requests one page of up to 100
 * conversations from the Tencent IM conversation manager, starting at the helper's startSeq. The
 * request is handed a ConversationLoadCallback built from the helper and the anonymous
 * IUIKitCallback. That callback appends a non-null result list to the adapter and shows errors as
 * toasts. The order of lifecycle calls matters: binding, adapter and helper are set in earlier
 * steps, and onViewCreated throws UninitializedPropertyAccessException if any of them is missing.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.room.adapter.ConversationAdapter;
import app.moments.click.BindingInflater;
import databinding.MessageDialogBinding;
import listener.ItemClickListener;
import app.room.gift.ConversationHelper;
import manager.ConversationLoadCallback;

public final class ConversationListDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    public ConversationAdapter adapter;
    public MessageDialogBinding binding;
    public ConversationHelper conversationHelper;

    @Override // androidx.fragment.app.DialogFragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme resource supplies the bottom-sheet
        // look.
        setStyle(0, R.style.room_AppBottomSheet);
        this.conversationHelper = new ConversationHelper();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MessageDialogBinding inflate = (MessageDialogBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_message, container, "inflate(inflater, R.layo…essage, container, false)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with an empty list, so rows appear only once the load reports
        // success.
        this.adapter = new ConversationAdapter(new ArrayList());
        MessageDialogBinding messageDialogBinding = this.binding;
        if (messageDialogBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = messageDialogBinding.rvList;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvList");
        ConversationAdapter conversationAdapter2 = this.adapter;
        if (conversationAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(conversationAdapter2);
        ConversationAdapter conversationAdapter3 = this.adapter;
        if (conversationAdapter3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        conversationAdapter3.setOnItemClickListener(new ItemClickListener(this));
        ConversationHelper conversationHelper = this.conversationHelper;
        if (conversationHelper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConversationHelper");
            throw null;
        }
        IUIKitCallback callBack = new IUIKitCallback() {
            @Override
            public final void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
                // Both error overloads show only errMsg; module, errCode and data are passed to
                // the super method but not displayed.
                toast.ToastUtil.show(errMsg);
            }

            @Override
            public final void onError(int errCode, String errMsg, Object data) {
                super.onError(errCode, errMsg, data);
                toast.ToastUtil.show(errMsg);
            }

            @Override
            public final void onProgress(Object data) {
                super.onProgress(data);
            }

            @Override
            public final void onSuccess(Object data) {
                // The payload is cast to List. Any other non-null type throws ClassCastException,
                // while null passes the cast and is skipped below.
                List list = (List) data;
                super.onSuccess(list);
                com.blankj.utilcode.util.LogUtils.e(list);
                // A null result leaves the adapter untouched.
                if (list != null) {
                    ConversationAdapter conversationAdapter = ConversationListDialog.this.adapter;
                    if (conversationAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    conversationAdapter.addData((Collection) list);
                }
            }
        };
        // The request is skipped while the helper's isLoading flag is set, and in that case the
        // list stays empty.
        if (!conversationHelper.isLoading) {
            long startSeq = conversationHelper.startSeq;
            TUIConversationLog.i("ConversationHelper", "loadConversation startSeq " + startSeq + " loadCount 100");
            // startSeq is the paging cursor held by the helper, and 100 is the page size, matching
            // the count in the log line above.
            V2TIMManager.getConversationManager().getConversationList(startSeq, 100, new ConversationLoadCallback(callBack, conversationHelper));
        }
    }
}
