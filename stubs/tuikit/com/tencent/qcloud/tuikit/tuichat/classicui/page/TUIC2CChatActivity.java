// Stand-in for Tencent TUIKit's one-to-one chat screen (TUIChat classic UI, not served): on route
// /tuichat/TUIC2CChatActivity with chatId (the peer's user id) and chatType 1. It shows the peer's
// name, the messages exchanged (history, then those sent and received while open), an input and a
// send button; sending goes through the IM stand-in (V2TIMManager), as TUIChat's does.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud;
import com.tencent.qcloud.tuicore.TUIConfig;

import java.util.List;

/**
 * Builds a chat screen in code for the peer named by the chatId extra. The title is the peer's
 * profile name from VoiceRoomCloud, or the id itself when that name is null or empty. Up to 20
 * history messages are requested and added as rows. After that, new rows come from incoming
 * messages whose sender is that peer and from each text sent here; the user's own rows are aligned
 * to the end. The message listener is added in onCreate and removed in onDestroy.
 */
@Route(path = "/tuichat/TUIC2CChatActivity")
public class TUIC2CChatActivity extends AppCompatActivity {
    public String chatId;
    public TextView titleView;
    public LinearLayout messageList;
    public EditText input;
    public Button sendButton;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatId.equals(msg.getSender())) {
                show(msg);
                V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUIConfig.setAppContext(this);
        chatId = getIntent().getStringExtra("chatId");
        if (chatId == null) {
            chatId = "";
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        TRTCVoiceRoomDef.UserInfo peer = VoiceRoomCloud.profileOf(chatId);
        titleView.setText(peer.userName == null || peer.userName.isEmpty() ? chatId : peer.userName);
        root.addView(titleView);
        ScrollView scroll = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(this);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> send());
        bar.addView(sendButton);
        root.addView(bar);
        setContentView(root);

        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) {
                    show(m);
                }
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        });
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().sendMessage(message, chatId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                input.setText("");
                show(sent);
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void show(V2TIMMessage message) {
        TextView row = new TextView(this);
        row.setText(message.getTextElem().getText());
        row.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
        row.setPadding(24, 12, 24, 12);
        messageList.addView(row);
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        super.onDestroy();
    }
}
