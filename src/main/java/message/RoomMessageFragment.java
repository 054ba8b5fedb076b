/*
 * Shows room chat as TextView rows in a vertical LinearLayout inside a ScrollView. onCreateView
 * replays the cached lines. The EventBus subscription made in onCreate then appends each
 * SystemNoticeMessage on the main thread, until onDestroy unregisters it. Rows are built through
 * line or the sticker path, and each addition scrolls to the bottom.
 */
package message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.star.cosmo.room.bean.MessageEntity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.ArrayList;
import java.util.List;

import app.room.gift.ChatMessageCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The room's message list: the lines ChatMessageCache kept (oldest first), then each room message as it is
 * posted (SystemNoticeMessage: texts, entries, notices, gifts, box prizes, stickers).
 */
public final class RoomMessageFragment extends Fragment {
    public LinearLayout list;
    private ScrollView scroll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatMessageCache.holder.getInstance();
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // The cached list for filter 0 is copied, then walked from its last element to its first.
        // The rows therefore appear in the reverse of the cache's order.
        List<MessageEntity> cached = new ArrayList<>(ChatMessageCache.holder.getInstance().getMessagesByFilter(0));
        for (int i = cached.size() - 1; i >= 0; i--) {
            MessageEntity entity = cached.get(i);
            add(line(entity.getType(), entity.getContent(), entity.getUserInfo()));
        }
        return scroll;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomMessage(SystemNoticeMessage message) {
        // Messages posted after onCreate but before onCreateView has built the list are dropped,
        // not queued.
        if (list == null) {
            return;
        }
        // Type -100 removes every row, the replayed cached lines included, and adds nothing.
        if (message.type == -100) {
            list.removeAllViews();
            return;
        }
        if (message.type == 7) {
            // A prize of a box sent to a seat: "sender 送给 receiver gift xcount".
            add(name(message.userInfo) + " 送给 " + message.content + " " + message.extraText + " x" + message.level);
            return;
        }
        // A sticker adds two views: a name-only text row, then the image.
        if (message.type == 9) {
            addSticker(message.userInfo, message.extra1);
            return;
        }
        add(line(message.type, message.content, message.userInfo));
    }

    private static String name(TRTCVoiceRoomDef.UserInfo user) {
        // Falls back to the numeric userId when userName is null, and to an empty string when
        // there is no user. For example, a text from a null user shows as ": hello".
        return user == null ? "" : user.userName == null ? String.valueOf(user.userId) : user.userName;
    }

    /** A sticker's line: its sender's name, then the sticker. */
    private void addSticker(TRTCVoiceRoomDef.UserInfo user, String url) {
        // Type 0 with empty content gives the sender's name followed by ": ", e.g. "Amy: ", as the
        // sticker's caption row.
        add(line(0, "", user));
        ImageView sticker = new ImageView(list.getContext());
        sticker.setContentDescription(url);
        // Coil loads the image asynchronously into a 120 by 120 pixel view; the url is also kept
        // as its content description.
        coil.Coil.imageLoader(list.getContext()).enqueue(new coil.request.ImageRequest.Builder(list.getContext()).data(url).target(sticker).build());
        list.addView(sticker, new LinearLayout.LayoutParams(120, 120));
    }

    /** The line as shown: "name: text" for a text, "name 进入了房间" for an entry, the content otherwise. */
    public static String line(int type, String content, TRTCVoiceRoomDef.UserInfo user) {
        String name = name(user);
        // Example: type 0 from Amy with "hi" gives "Amy: hi", type 4 gives "Amy 进入了房间", and type 3
        // gives "公告: hi". Any other type shows the content alone, or an empty row for null
        // content.
        switch (type) {
            case 0:
                return name + ": " + content;
            case 4:
                return name + " 进入了房间";
            case 3:
                return "公告: " + content;
            default:
                return content == null ? "" : content;
        }
    }

    private void add(String text) {
        TextView row = new TextView(list.getContext());
        row.setText(text);
        list.addView(row);
        // The scroll is posted so it runs after the new row has been laid out; scrolling at once
        // would stop short of it.
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }
}
