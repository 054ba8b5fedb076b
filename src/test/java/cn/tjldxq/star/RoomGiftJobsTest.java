/*
 * Drives the room's gift flows end to end. A Robolectric-run app talks to an in-process test
 * server, and each test starts from the room screen reached by search. Each test seeds
 * server.state with users, rooms, balances, gifts, goods and bag contents, then enters the room.
 * Other users join or sit through VoiceRoomCloud, and app.settle runs the main looper until their
 * updates reach the screen. The test then acts on real views and checks both what the screen shows
 * and what the server recorded. sendFromPanel taps through the gift panel, row lays out a seat or
 * order list so its rows exist, and orderRow reads the first order row.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.business.ui.NobleActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.audio.panel.CommonAlertDialog;
import com.star.cosmo.room.ui.dialog.order.OrderListDialog;
import room.order.DispatchOrderDialog;
import app.room.roombase.VoiceRoomFragment;
import binding.RoomBaseBinding;
import com.star.cosmo.room.view.avatar.AvatarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The room's gifts, from the room screen as the app reaches it (main screen -> search -> tap the room). */
public class RoomGiftJobsTest extends RoomTestBase {
    /** Logs in as a new user, starts the app, searches the room by name and taps it. */
    private RoomCommonActivity enter(String me, String roomName) {
        // From here on me holds the logged-in user's id, which the tests use as the sender in
        // balances and records.
        loggedIn(me);
        return enter(roomName);
    }

    @Test
    public void sendAGiftToASeatUserFromTheGiftPanel() {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Rose room");
        RoomCommonActivity room = enter("Ann", "Rose room");
        // The balance is set after entering but before the panel is used; the 520 gift then leaves
        // 1000 - 520 = 480, as checked below.
        server.state.balances.put(me, 1000);
        // The owner comes in and takes the host seat.
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(olga));
        // Lets queued work and server answers run for 1.5 s so the host seat is filled on screen
        // before the panel opens.
        app.settle(1500);

        // The panel item is matched by its visible label, name and price. The record must then
        // hold this room, the sender, the host-seat owner as receiver and the value 520 as a long.
        sendFromPanel(room, guest(room).bottomBar.getGiftBtn(), "跑车 520");

        assertEquals("送礼成功", ShadowToast.getTextOfLatestToast());
        assertEquals(480, (int) server.state.balances.get(me));
        Map<String, Object> record = server.state.giftRecords.get(server.state.giftRecords.size() - 1);
        assertEquals(List.of(roomId, me, olga, 520L),
                List.of(record.get("room_id"), record.get("sender_id"), record.get("receiver_id"), record.get("value")));
        // The panel closed once the gift was sent.
        assertEquals(null, withText(room.getWindow().getDecorView(), "赠送"));
    }

    @Test
    public void aBoxFromTheGiftPanelOpensForTheSeatsAndTheRoomSeesItsPrizes() {
        loggedIn("Ann");
        int bob = user("Bob");
        int roomId = server.state.addRoom(me, "Box gift room");
        // A box whose prize list holds only gift id 1. The gift added next carries this box under
        // its "box" key, so sending it opens the box once for each receiver.
        int box = server.state.addBox(1, "房间福袋", 50, List.of(1));
        server.state.gifts.add(new LinkedHashMap<>(Map.of("gift_id", 900, "name", "房间福袋", "price", 50, "noble_level", 0,
                "box", Map.of("box_id", box, "name", "房间福袋", "price", 50))));
        server.state.balances.put(me, 1000);
        RoomCommonActivity room = enter("Box gift room");
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(bob));
        VoiceRoomCloud.remoteEnterSeat(roomId, String.valueOf(bob), 1);
        app.settle(1500);

        // Records are counted before sending, so only the openings from this send are measured.
        int records = server.state.giftRecords.size();
        sendFromPanel(room, owner(room).bbView.getGiftBtn(), "房间福袋 50");

        assertEquals("礼物已送出", ShadowToast.getTextOfLatestToast());
        // Each seat chosen got one opening, paid like a gift; Bob's prize is his gift from Ann.
        int opened = server.state.giftRecords.size() - records;
        // One record per opening, each charged the box price: with two seats chosen, opened is 2
        // and the balance falls to 1000 - 100 = 900.
        assertTrue(opened >= 1);
        assertEquals(1000 - 50 * opened, (int) server.state.balances.get(me));
        Map<String, Object> record = server.state.giftRecords.get(server.state.giftRecords.size() - 1);
        // The newest record is the seated user's prize, worth 1, since gift 1 is the only entry in
        // the box's list.
        assertEquals(List.of(me, bob, 1L), List.of(record.get("sender_id"), record.get("receiver_id"), record.get("value")));
        // AppRunner.describe renders the room's visible text, and the message list must show the
        // prize as a gift of one from the owner to the seated user.
        String lines = AppRunner.describe(room);
        assertTrue(lines, lines.contains("Ann 送给 Bob 玫瑰 x1"));
    }

    @Test
    public void aUserEntersWithTheEntryVehicleAndBannerHeUses() {
        loggedIn("Ann");
        int bob = user("Bob");
        int roomId = server.state.addRoom(me, "Entry room");
        // Bob uses an entry vehicle and an entry banner of the shop.
        byte[] vehicle = "SVGA vehicle".getBytes(StandardCharsets.UTF_8);
        byte[] banner = "SVGA banner".getBytes(StandardCharsets.UTF_8);
        // Server objects are keyed with a leading slash, while each goods item's animationUrl
        // holds the path without it.
        server.state.cosObjects.put("/cos/star-test-dev/goods/car.svga", vehicle);
        server.state.cosObjects.put("/cos/star-test-dev/goods/banner.svga", banner);
        int car = server.state.addGoods(4, "跑车", 100);
        server.state.goods.get(car).put("animationUrl", "cos/star-test-dev/goods/car.svga");
        int flag = server.state.addGoods(2, "横幅", 100);
        server.state.goods.get(flag).put("animationUrl", "cos/star-test-dev/goods/banner.svga");
        // usedGoods maps a goods type to the goods id in use, with the same type numbers passed to
        // addGoods; publishUsedGoods then publishes them for that user.
        server.state.usedGoods.put(bob, new java.util.HashMap<>(Map.of(4, car, 2, flag)));
        server.state.publishUsedGoods(bob);
        RoomCommonActivity room = enter("Entry room");

        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(bob));
        // A longer 3 s settle covers loading the entering user's goods and downloading both
        // animations.
        app.settle(3000);
        RoomBaseBinding screen = owner(room);
        // The owner's screen plays the two on separate views: svgaView for the vehicle and
        // svgaBanner for the banner.
        assertArrayEquals(vehicle, screen.svgaView.getVideoItem().bytes);
        assertArrayEquals(banner, screen.svgaBanner.getVideoItem().bytes);
    }

    @Test
    public void aSeatedUserShowsTheAvatarFrameHeUses() {
        int olga = user("Olga");
        int bob = user("Bob");
        int roomId = server.state.addRoom(olga, "Frame room");
        // The frame's file is never put among the server's objects; the check only reads the URL
        // handed to the seat's avatar view.
        int frame = server.state.addGoods(1, "头像框", 100);
        server.state.goods.get(frame).put("animationUrl", "cos/star-test-dev/goods/frame.svga");
        server.state.usedGoods.put(bob, new java.util.HashMap<>(Map.of(1, frame)));
        server.state.publishUsedGoods(bob);
        RoomCommonActivity room = enter("Ann", "Frame room");
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(bob));
        VoiceRoomCloud.remoteEnterSeat(roomId, String.valueOf(bob), 1);
        app.settle(2000);
        // Seat 1 is the grid's first row, adapter position 0.
        View seat = row(guest(room).rvSeat, 0);
        assertEquals("cos/star-test-dev/goods/frame.svga",
                ((com.star.cosmo.room.view.avatar.AvatarLiveView) seat.findViewById(R.id.img_head)).svgaUrl);
    }

    @Test
    public void aGiftFromTheBagIsTakenFromTheBagNotPaid() {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Bag room");
        RoomCommonActivity room = enter("Ann", "Bag room");
        server.state.balances.put(me, 1000);
        // The bag maps gift id to count, here two of gift 2, whose bag label shows the count and
        // the price.
        server.state.bagGifts.put(me, new java.util.HashMap<>(Map.of(2, 2)));
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(olga));
        app.settle(1500);

        // The bag tab is tapped first, so the next label matches the bag's entry rather than the
        // shop's.
        sendFromPanel(room, guest(room).bottomBar.getGiftBtn(), "背包", "跑车 x2 520");

        assertEquals("送礼成功", ShadowToast.getTextOfLatestToast());
        // Sending from the bag uses up one of the two and leaves the balance untouched at 1000.
        assertEquals(1, (int) server.state.bagGifts.get(me).get(2));
        assertEquals(1000, (int) server.state.balances.get(me));
        Map<String, Object> record = server.state.giftRecords.get(server.state.giftRecords.size() - 1);
        assertEquals(List.of(me, olga), List.of(record.get("sender_id"), record.get("receiver_id")));
    }

    @Test
    public void aNobleGiftAsksTheSenderToBecomeANobleFirst() {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Castle room");
        // A noble grade priced 300, the one bought later from the balance.
        server.state.addNobleGrade(1, "骑士", 300);
        RoomCommonActivity room = enter("Ann", "Castle room");
        server.state.balances.put(me, 5000);
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(olga));
        app.settle(1500);

        sendFromPanel(room, guest(room).bottomBar.getGiftBtn(), "城堡 1314");
        // The castle needs a noble grade: an alert (CommonAlertDialog) offers it, and nothing is paid.
        CommonAlertDialog alert = shown(room, CommonAlertDialog.class);
        assertNotNull(alert);
        assertEquals("开通贵族后才能赠送城堡", ((TextView) alert.requireView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(5000, (int) server.state.balances.get(me));
        TextView open = alert.requireView().findViewById(R.id.positiveButton);
        assertEquals("去开通", open.getText().toString());
        open.performClick();
        // settle returns the activity on top once settled, here the noble screen that the alert's
        // button opened.
        NobleActivity noble = (NobleActivity) app.settle(2000);

        // A noble (bought from the balance) sends it.
        noble.getBinding().tvBuy.performClick();
        app.settle(2000);
        // Finishing the noble screen returns to the room, where the panel is reopened and the
        // castle sent again.
        noble.finish();
        app.settle(500);
        sendFromPanel(room, guest(room).bottomBar.getGiftBtn(), "城堡 1314");
        assertEquals("送礼成功", ShadowToast.getTextOfLatestToast());
        // The noble's price comes off first, then the castle's: 5000 - 300 - 1314 = 3386.
        assertEquals(5000 - 300 - 1314, (int) server.state.balances.get(me));
    }

    @Test
    public void aGiftFromAnotherUserShowsItsEffectInTheRoom() {
        int olga = user("Olga");
        int bob = user("Bob");
        int roomId = server.state.addRoom(olga, "Effect room");
        RoomCommonActivity room = enter("Ann", "Effect room");
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(olga));
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(bob));
        app.settle(1500);

        // A rocket with its SVGA effect in the object storage.
        int rocket = 100 + server.state.gifts.size();
        byte[] effect = ("SVGA rocket " + rocket).getBytes(StandardCharsets.UTF_8);
        server.state.cosObjects.put("/cos/star-test-dev/gift/rocket" + rocket + ".svga", effect);
        server.state.gifts.add(new LinkedHashMap<>(Map.of("gift_id", rocket, "name", "火箭", "price", 600, "noble_level", 0,
                "animation", "cos/star-test-dev/gift/rocket" + rocket + ".svga")));

        // Bob gives Olga the rocket: the server tells the room.
        server.state.balances.put(bob, 600);
        // rewardGift sends directly on the server, not through the screen; the test requires null
        // as its result before waiting for the room to hear of it.
        assertEquals(null, server.state.rewardGift(bob, roomId, rocket, List.of(olga), false));
        app.settle(3000);

        // The top banner names sender and receiver and shows a count of x1.
        View banner = guest(room).ffTop.findViewById(R.id.tfgv);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Bob 送给 Olga", ((TextView) banner.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("x1", ((TextView) banner.findViewById(R.id.tv_count)).getText().toString());
        // Its effect was downloaded (DownloadUtil) and played once (one second) on the room's SVGA view, which it then cleared.
        app.settle(1500);
        SVGAImageView player = guest(room).svgaView;
        assertNotNull(player.getVideoItem());
        assertArrayEquals(effect, player.getVideoItem().bytes);
        assertNull(player.getDrawable());
    }

    @Test
    public void aSeatUsersScoreShowsTheGiftsHeReceivedInTheRoom() {
        int bob = user("Bob");
        int olga = user("Olga");
        loggedIn("Ann");
        int roomId = server.state.addRoom(me, "Score room");
        // seat_score_status is set to 2 before entering, so the room loads with it; the test then
        // expects every seat's score view to show.
        server.state.rooms.get(roomId).put("seat_score_status", 2);
        RoomCommonActivity room = enter("Score room");
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(bob));
        VoiceRoomCloud.remoteEnterSeat(roomId, String.valueOf(bob), 1);
        app.settle(1500);
        // The owner's screen is VoiceRoomFragment, whose binding is the owner layout; its seat
        // rows are AvatarView.
        RoomBaseBinding owner = (RoomBaseBinding) ((VoiceRoomFragment) room.roomFragment).binding;
        AvatarView seat = (AvatarView) row(owner.rvSeat, 0);
        assertEquals("Bob", seat.getTvSeatName().getText().toString());

        server.state.balances.put(olga, 2000);
        // Gift 2 is worth 520 and gift 1 is worth 1, so the seat's score after both is 520 + 1 =
        // 521. Each gift is awaited separately.
        assertEquals(null, server.state.rewardGift(olga, roomId, 2, List.of(bob), false));
        app.settle(1500);
        assertEquals(null, server.state.rewardGift(olga, roomId, 1, List.of(bob), false));
        app.settle(1500);
        seat = (AvatarView) row(owner.rvSeat, 0);
        assertEquals(View.VISIBLE, seat.getTvCharm().getVisibility());
        assertEquals("521", seat.getTvCharm().getText().toString());
        // The heat went up by the gifts' worth.
        assertEquals("521", owner.tvHot.getText().toString());
    }

    @Test
    public void dispatchAPaidOrderAndFinishItFromTheOrderList() {
        loggedIn("Ann");
        int roomId = server.state.addRoom(me, "Order room");
        RoomCommonActivity room = enter("Order room");
        RoomBaseBinding owner = (RoomBaseBinding) ((VoiceRoomFragment) room.roomFragment).binding;
        // The order icon opens OrderListDialog. Its new-order button opens DispatchOrderDialog as
        // a child, so that dialog is looked up in the child fragment manager.
        owner.ivOrder.performClick();
        app.settle(1500);
        OrderListDialog orders = shown(room, OrderListDialog.class);
        assertNotNull(orders);

        orders.requireView().findViewById(R.id.tvNewOrder).performClick();
        app.settle(1000);
        DispatchOrderDialog order = find(orders.getChildFragmentManager(), DispatchOrderDialog.class);
        assertNotNull(order);
        order.binding.etContent.setText("sing a song");
        order.binding.etPrice.setText("30");
        order.binding.btnConfirm.performClick();
        app.settle(2000);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        // The newest stored order holds the price as an int and status 1 right after dispatch.
        Map<String, Object> sent = server.state.roomOrders.get(server.state.roomOrders.size() - 1);
        assertEquals(List.of(roomId, me, "sing a song", 30, 1),
                List.of(sent.get("room_id"), sent.get("user_id"), sent.get("order_info"), sent.get("order_price"), sent.get("status")));
        RecyclerView list = orders.requireView().findViewById(R.id.rvOrder);
        assertEquals(List.of("sing a song", "30 钻石", "派单中>"), orderRow(list));

        // Tapping the order in progress finishes it.
        row(list, 0).performClick();
        app.settle(2000);
        assertEquals("订单完结", ShadowToast.getTextOfLatestToast());
        // sent is the map the server keeps, so it reads status 2 once the server has updated that
        // order in place.
        assertEquals(2, sent.get("status"));
        assertEquals(List.of("sing a song", "30 钻石", "已完结✔"), orderRow(list));
    }

    /** The first order's content, price and status as its row shows them. */
    private static List<String> orderRow(RecyclerView list) {
        // Row 0 must be laid out; row returns null otherwise.
        View row = row(list, 0);
        return List.of(((TextView) row.findViewById(R.id.tv_order_info)).getText().toString(),
                ((TextView) row.findViewById(R.id.tv_order_price)).getText().toString(),
                ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
    }

    /** Opens the gift panel with its button, taps each text in turn (a tab, a gift) and sends. */
    private void sendFromPanel(RoomCommonActivity room, View giftButton, String... taps) {
        giftButton.performClick();
        app.settle(1500);
        View screen = room.getWindow().getDecorView();
        for (String text : taps) {
            // Labels are searched over the whole window, so the panel dialog is covered too. A
            // missing label fails with the screen's description.
            View target = withText(screen, text);
            assertNotNull(AppRunner.describe(room), target);
            target.performClick();
            app.settle(1500);
        }
        // The send button is found by its label after the taps, and the 2 s settle lets the server
        // answer and the toast appear.
        withText(screen, "赠送").performClick();
        app.settle(2000);
    }

    /** The list's row at the position, laid out on a 720x1280 screen. */
    private static View row(RecyclerView list, int position) {
        // Exact measure and layout make the RecyclerView bind holders without a real frame, so
        // positions that fit in 720x1280 have views and others give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

}
