package com.star.cosmo.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.NumSelectAttachPopup;

import java.util.ArrayList;
import java.util.List;

import app.room.dialog.DialogActionClickListener;
import app.room.dialog.DispatchClickListener;
import app.room.dialog.GiftItemSelectedAction;
import app.room.dialog.GiftNumberChangeHandler;
import app.room.dialog.RoomCommonRepository;
import app.room.gift.RoomManager;
import kotlin.jvm.functions.Function4;

/**
 * The room's gift panel: the gifts (from the server) or the bag's, the recipients (the given seat, or the
 * occupied seats of the list, all chosen at first), the count (the count picker) and the send
 * button, which rewards the chosen gift to the chosen seats (GiftRewardTask), or opens a chosen box
 * for them (boxCallback, the room screen's raffle). The recharge label
 * opens the wallet.
 */
public class RoomSelectGiftDialog extends BasePopupView {
    public static final int DEFAULT_ID = 0;

    public final Context context;
    public final Context mContext;
    public final List<SeatBean> seats;
    public final RoomInfoBean roomInfo;
    public final Integer lastGiftId;
    public final SeatBean singleSeat;
    public final RoomCommonRepository repository;
    public final int currentUid;
    /** The gifts the panel shows, once loaded. */
    public final List<GiftListBean.GiftListBeanItem> gifts = new ArrayList<>();
    /** The chosen recipients. */
    public final List<SeatBean> checkedSeats = new ArrayList<>();

    public ImageView ivBoxIcon;
    public TextView tvGiftCount;
    public TextView numTextView;
    public View numAnchorView;
    public TextView pageTipView;
    public GiftListBean.GiftListBeanItem selectedGift;
    public int giftCount = 1;
    /** Told (count, gift count, seats, box) when a box gift is opened. */
    public Function4 boxCallback;
    private LinearLayout giftRows;

    /** mask is the unused default-arguments mask of the callers' Kotlin-style construction. */
    public RoomSelectGiftDialog(Context context, List<SeatBean> seats, RoomInfoBean roomInfo, Integer lastGiftId, SeatBean singleSeat, int mask) {
        super(context);
        this.context = context;
        this.mContext = context;
        this.seats = seats;
        this.roomInfo = roomInfo;
        this.lastGiftId = lastGiftId;
        this.singleSeat = singleSeat;
        this.repository = new RoomCommonRepository(context);
        this.currentUid = RoomManager.getSelfUserId();
        if (singleSeat != null) {
            checkedSeats.add(singleSeat);
        } else if (seats != null) {
            for (SeatBean seat : seats) {
                if (seat != null && seat.getUserId() != null && !seat.getUserId().isEmpty()) {
                    checkedSeats.add(seat);
                }
            }
        }
    }

    public final SeatBean getSingleSeat() {
        return singleSeat;
    }

    public final void setBoxCallback(Function4 boxCallback) {
        this.boxCallback = boxCallback;
    }

    @Override
    protected void onCreate() {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);

        LinearLayout seatRow = new LinearLayout(getContext());
        for (SeatBean seat : checkedSeats) {
            TextView seatView = new TextView(getContext());
            seatView.setText(seat.getUserName() != null ? seat.getUserName() : seat.getUserId());
            seatView.setSelected(true);
            seatView.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    checkedSeats.add(seat);
                } else {
                    checkedSeats.remove(seat);
                }
            });
            seatRow.addView(seatView);
        }
        panel.addView(seatRow);

        // The gifts to buy, or those in the bag.
        LinearLayout tabs = new LinearLayout(getContext());
        TextView giftTab = new TextView(getContext());
        giftTab.setText("礼物");
        giftTab.setOnClickListener(v -> RoomSelectGiftRequests.loadGifts(this));
        tabs.addView(giftTab);
        TextView bagTab = new TextView(getContext());
        bagTab.setText("背包");
        bagTab.setOnClickListener(v -> RoomSelectGiftRequests.loadBag(this));
        tabs.addView(bagTab);
        panel.addView(tabs);

        giftRows = new LinearLayout(getContext());
        giftRows.setOrientation(LinearLayout.VERTICAL);
        panel.addView(giftRows);

        ivBoxIcon = new ImageView(getContext());
        ivBoxIcon.setVisibility(View.INVISIBLE);
        panel.addView(ivBoxIcon);
        pageTipView = new TextView(getContext());
        pageTipView.setVisibility(View.GONE);
        panel.addView(pageTipView);

        LinearLayout bottom = new LinearLayout(getContext());
        TextView recharge = new TextView(getContext());
        recharge.setText("充值");
        recharge.setOnClickListener(new DialogActionClickListener(this, 1));
        bottom.addView(recharge);
        tvGiftCount = new TextView(getContext());
        tvGiftCount.setText(String.valueOf(giftCount));
        numTextView = tvGiftCount;
        numAnchorView = tvGiftCount;
        tvGiftCount.setOnClickListener(new DispatchClickListener(this, 1));
        bottom.addView(tvGiftCount);
        TextView send = new TextView(getContext());
        send.setText("赠送");
        send.setOnClickListener(v -> handleClick(this));
        bottom.addView(send);
        panel.addView(bottom);
        addView(panel);

        RoomSelectGiftRequests.loadGifts(this);
    }

    /** Shows the loaded gifts; the last sent gift, if among them, is chosen first. */
    public final void showGifts(List<GiftListBean.GiftListBeanItem> loaded) {
        gifts.clear();
        gifts.addAll(loaded);
        giftRows.removeAllViews();
        GiftItemSelectedAction select = new GiftItemSelectedAction(this);
        for (GiftListBean.GiftListBeanItem gift : loaded) {
            TextView row = new TextView(getContext());
            row.setText(gift.getName() + " " + gift.getPrice());
            row.setOnClickListener(v -> {
                for (GiftListBean.GiftListBeanItem other : gifts) {
                    other.setSelect(other == gift);
                }
                select.invoke(gift);
            });
            giftRows.addView(row);
            if (lastGiftId != null && lastGiftId == gift.getGift_id()) {
                gift.setSelect(true);
                select.invoke(gift);
            }
        }
    }

    /** The chosen recipients as the send request takes them. */
    public final List<GiftSeatBean> checkedGiftSeats() {
        List<GiftSeatBean> list = new ArrayList<>();
        for (SeatBean seat : checkedSeats) {
            list.add(new GiftSeatBean(seat.getUserId(), seat.getIndex(), seat.getUserAvatar(), true));
        }
        return list;
    }

    /** The send button: the chosen gift to the chosen seats; the panel closes once it is sent. */
    public static void handleClick(RoomSelectGiftDialog dialog) {
        if (dialog.selectedGift == null) {
            toast.ToastUtil.show("请选择礼物");
            return;
        }
        if (dialog.checkedSeats.isEmpty()) {
            toast.ToastUtil.show("请选择赠送对象");
            return;
        }
        GiftListBean.Box box = dialog.selectedGift.getBox();
        if (box != null && dialog.boxCallback != null) {
            // A box opens for the chosen seats through the room screen's raffle.
            dialog.boxCallback.invoke(box.getBox_id(), dialog.giftCount, dialog.checkedGiftSeats(), box);
            dialog.dismiss();
            return;
        }
        RoomSelectGiftRequests.sendGift(dialog);
    }

    /** A count typed or picked for a single recipient. */
    public static void onGiftCountChanged(RoomSelectGiftDialog dialog, String count) {
        dialog.giftCount = Integer.parseInt(count);
    }

    /** A count picked in the count popup: shown on its anchor, kept, and the popup closes. */
    public static void handleNumberSelected(NumSelectAttachPopup popup, View anchor, RoomSelectGiftDialog dialog, String num) {
        new GiftNumberChangeHandler(dialog).invoke(num);
        if (anchor instanceof TextView) {
            ((TextView) anchor).setText(num);
        }
        popup.dismiss();
    }
}
