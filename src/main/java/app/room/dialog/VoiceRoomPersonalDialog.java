package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;

import app.mine.callbacks.GeneralClickHandler;
import app.personal.ui.MultiClickListener;
import app.room.click.ActionClickListener;
import app.room.click.CounterClickListener;
import app.room.click.ItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The room's user card of a seated user: his name and fans, follow / unfollow, @mention, a gift,
 * a private chat, his page, a report and close; each button on the shared listeners' branch for
 * this card.
 */
public final class VoiceRoomPersonalDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;

    public SeatBean seat;
    public RoomInfoBean roomInfo;
    /** Told the seat when the card's @ button is tapped. */
    public Function1<? super SeatBean, Unit> atSomeOneClick;
    /** The user's info, once loaded. */
    public OtherUserInfo otherUserInfo;
    public RoomCommonRepository repository;
    /** His fans, as the card shows them. */
    public int userNum;
    public TextView tvName;
    public TextView tvFans;
    public TextView tvFollow;

    public VoiceRoomPersonalDialog() {
    }

    public VoiceRoomPersonalDialog(SeatBean seat, RoomInfoBean roomInfo, Function1<? super SeatBean, Unit> atSomeOneClick) {
        this.seat = seat;
        this.roomInfo = roomInfo;
        this.atSomeOneClick = atSomeOneClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.repository = new RoomCommonRepository(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout card = new LinearLayout(requireContext());
        card.setOrientation(LinearLayout.VERTICAL);
        tvName = new TextView(requireContext());
        tvName.setText(seat != null ? seat.getUserName() : null);
        card.addView(tvName);
        tvFans = new TextView(requireContext());
        card.addView(tvFans);
        tvFollow = button(card, "关注", new CounterClickListener(this, 2));
        button(card, "@TA", new SeatActionClickListener(this, 1));
        button(card, "送礼", new GiftSendClickListener(this, 1));
        button(card, "私聊", new ActionClickListener(this, 3));
        button(card, "主页", new ItemClickListener(this, 2));
        button(card, "举报", new MultiClickListener(this, 4));
        button(card, "关闭", new GeneralClickHandler(this, 2));
        return card;
    }

    private TextView button(LinearLayout card, String text, View.OnClickListener listener) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setOnClickListener(listener);
        card.addView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VoiceRoomPersonalRequests.loadUserInfo(this);
    }

    /** Shows the loaded user. */
    public final void showUserInfo(OtherUserInfo info) {
        this.otherUserInfo = info;
        this.userNum = info.getFans_count();
        tvName.setText(info.getNickname());
        showRelation(info.getAttention());
    }

    /** After a follow: one fan more, shown as followed. */
    public final void updateUserNum(int userNum) {
        this.userNum = userNum + 1;
        showRelation(10);
    }

    /** After an unfollow: one fan less, shown as not followed. */
    public final void onUnfollowed(int userNum) {
        this.userNum = Math.max(0, userNum - 1);
        showRelation(0);
    }

    private void showRelation(int attention) {
        OtherUserInfo info = this.otherUserInfo;
        if (info != null) {
            this.otherUserInfo = new OtherUserInfo(info.getUser_id(), info.getNickname(), info.getAvatar(), attention, this.userNum);
        }
        tvFans.setText("粉丝 " + this.userNum);
        tvFollow.setText(attention == 10 || attention == 20 ? "已关注" : "关注");
    }
}
