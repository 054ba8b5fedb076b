/*
 * Shows one queued room banner, for a gift, a loudspeaker message or a lucky-draw win, inside a
 * FrameLayout, then animates it in. doTask finds three banner views by id and picks one by
 * messageType. It loads avatars and icons with Coil, builds the banner text, attaches a click
 * listener and starts the GiftAnimator's AnimatorSet. Once the animation starts, doTask returns
 * without calling complete(), so code outside this method must end the task. If the container has
 * been collected or a banner view is missing, it calls complete() right away. finishTask cancels
 * the animation and drops the weak view references and the navigation callback.
 */
package app.room.gift;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.animation.AnimatorSet;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.room.click.MultiClickListener;

import cn.tjldxq.star.R;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.Nav_to;
import com.star.cosmo.room.view.FlowTextView;
import com.star.cosmo.room.view.GiftAnimator;
import com.star.cosmo.room.view.floatscreen.FloatLouderView;
import com.star.cosmo.room.view.floatscreen.TopCommonFlutterView;
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView;

import de.hdodenhof.circleimageview.CircleImageView;

import listeners.ImageLoadHelper;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;

import kotlin.jvm.internal.Intrinsics;
import task.TaskBase;
import views.ViewUtils;

public final class GiftDisplayTask extends TaskBase {
    /**
     * Avatar for the gift and loudspeaker layouts; the type-3 lucky-draw layout loads the
     * flutter's own avatar instead.
     */
    public final String avatarUrl;
    /**
     * Picks the layout in doTask: 0 is a gift with a count badge, 1 is a gift with total value, 3
     * is a lucky-draw or win line, and any other non-zero value is a loudspeaker message.
     */
    public final int messageType;
    public final String userName;
    public final int count;
    /**
     * Holds the recipient for types 0 and 1, the won item in the type-3 fallback, and the message
     * body for loudspeaker messages.
     */
    public final String targetName;
    public final String giftIconUrl;
    public final int price;
    /**
     * Diamond value of one item; null counts as 0 when totals are computed.
     */
    public final Integer unitValue;
    /**
     * Written as a "sender: " prefix only when non-null and non-empty.
     */
    public final String senderName;
    public final String unit;
    /**
     * The container is held weakly, so a task still waiting in the queue does not keep the room
     * view alive.
     */
    public final WeakReference<View> viewRef;
    /**
     * Read only when messageType is 3.
     */
    public final CommonFlutter flutter;
    /**
     * Set to null in finishTask.
     */
    public Function2<? super Integer, ? super Nav_to, Unit> navCallback;
    
    /**
     * Null until doTask reaches the animation step; finishTask cancels it if present.
     */
    public GiftAnimator floatAnimator;
    
    public GiftDisplayTask(String avatar, FrameLayout frameLayout, int type, String name, int count, String targetName, String giftIconUrl, int price, Integer unitValue, String senderName, String unit, CommonFlutter flutter, Function2<? super Integer, ? super Nav_to, Unit> callback) {
        this.avatarUrl = avatar;
        this.messageType = type;
        this.userName = name;
        this.count = count;
        this.targetName = targetName;
        this.giftIconUrl = giftIconUrl;
        this.price = price;
        this.unitValue = unitValue;
        this.senderName = senderName;
        this.unit = unit;
        this.flutter = flutter;
        this.navCallback = callback;
        // The FrameLayout is wrapped here, not stored directly; doTask must check the reference
        // before use.
        viewRef = new WeakReference<>(frameLayout);
    }
    
    /**
     * The span start is the length after appending minus the text's length, so only the new text
     * is colored. For example, a builder holding "Ann: " (5 chars) plus "Bob" gives start 5 and
     * end 8. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. A null text fails at text.length().
     */
    public void appendColored(SpannableStringBuilder spannableStringBuilder, String text, int color) {
        spannableStringBuilder.append((CharSequence) text);
        int start = spannableStringBuilder.length() - text.length();
        int end = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, 33);
    }
    
    @Override
    public void doTask(String taskGroup) {
        super.doTask(taskGroup);
        com.blankj.utilcode.util.LogUtils.i("doTask-> " + this.avatarUrl + this.taskId);
        // The container may already be collected if the room closed before this task ran.
        View view = this.viewRef.get();
        if (view == null) {
            // Falls through to complete() at the end, so a dead view never stalls the queue.
            com.blankj.utilcode.util.LogUtils.e("view already release", this.taskId);
        } else {
            // Each lookup is type-checked, so a view of the wrong class counts as missing.
            View louderFound = view.findViewById(R.id.tflv);
            FloatLouderView floatLouderView = louderFound instanceof FloatLouderView ? (FloatLouderView) louderFound : null;
            View giftFound = view.findViewById(R.id.tfgv);
            TopFloatGiftView topFloatGiftView = giftFound instanceof TopFloatGiftView ? (TopFloatGiftView) giftFound : null;
            View flutterFound = view.findViewById(R.id.common_flutter_view);
            TopCommonFlutterView topCommonFlutterView = flutterFound instanceof TopCommonFlutterView ? (TopCommonFlutterView) flutterFound : null;
            // All three views are required even though only one is shown, because every branch
            // sets the visibility of each.
            if (floatLouderView == null || topFloatGiftView == null || topCommonFlutterView == null) {
                com.blankj.utilcode.util.LogUtils.e("One or more views not found", floatLouderView, topFloatGiftView, topCommonFlutterView, this.taskId);
            } else {
                Integer value = this.unitValue;
                String sender = this.senderName;
                String iconUrl = this.giftIconUrl;
                String target = this.targetName;
                String name = this.userName;
                int amount = this.count;
                int type = this.messageType;
                // Stays empty unless a branch copies a non-null targetName into it.
                String targetText = "";
                // Gift line with colored names and total value; the count badge is hidden but its
                // text is still filled in.
                if (type == 1) {
                    ViewUtils.setVisible(topFloatGiftView, true);
                    ViewUtils.setVisible(floatLouderView, false);
                    ViewUtils.setVisible(topCommonFlutterView, false);
                    CircleImageView avatarView = (CircleImageView) topFloatGiftView.findViewById(R.id.iv_avatar);
                    ImageView giftIconView = (ImageView) topFloatGiftView.findViewById(R.id.iv_gift_icon);
                    TextView nameView = (TextView) topFloatGiftView.findViewById(R.id.tv_name);
                    TextView countView = (TextView) topFloatGiftView.findViewById(R.id.tv_count);
                    ViewUtils.setVisible(countView, false);
                    coil.ImageLoader avatarLoader = coil.Coil.imageLoader(avatarView.getContext());
                    coil.request.ImageRequest.Builder avatarRequest = new coil.request.ImageRequest.Builder(avatarView.getContext());
                    avatarRequest.data(this.avatarUrl);
                    avatarRequest.target(avatarView);
                    avatarLoader.enqueue(avatarRequest.build());
                    coil.ImageLoader iconLoader = coil.Coil.imageLoader(giftIconView.getContext());
                    coil.request.ImageRequest.Builder iconRequest = new coil.request.ImageRequest.Builder(giftIconView.getContext());
                    iconRequest.data(iconUrl);
                    // The icon request goes through ImageLoadHelper.loadInto with the loader,
                    // rather than setting a target and enqueuing as the other branches do.
                    ImageLoadHelper.loadInto(iconRequest, giftIconView, iconLoader);
                    if (sender == null) {
                        sender = "";
                    }
                    if (target != null) {
                        targetText = target;
                    }
                    String giftUnit = this.unit;
                    if (giftUnit == null) {
                        giftUnit = "";
                    }
                    // A null unitValue makes the total 0.
                    int unitPrice = value != null ? value.intValue() : 0;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // The "sender: " prefix appears only for a non-empty sender.
                    if (sender.length() != 0) {
                        spannableStringBuilder.append((CharSequence) (sender + ": "));
                    }
                    appendColored(spannableStringBuilder, name, Color.parseColor("#37D1F0"));
                    spannableStringBuilder.append((CharSequence) "送给");
                    appendColored(spannableStringBuilder, targetText, Color.parseColor("#37D1F0"));
                    spannableStringBuilder.append((CharSequence) ",");
                    spannableStringBuilder.append((CharSequence) String.valueOf(amount));
                    spannableStringBuilder.append((CharSequence) "个");
                    spannableStringBuilder.append((CharSequence) giftUnit);
                    appendColored(spannableStringBuilder, "价值", Color.parseColor("#EDC93B"));
                    // Total shown is count × unit value, e.g. 3 × 520 = 1560; the int product
                    // wraps past Integer.MAX_VALUE.
                    appendColored(spannableStringBuilder, String.valueOf(amount * unitPrice), Color.parseColor("#EDC93B"));
                    appendColored(spannableStringBuilder, "钻石", Color.parseColor("#EDC93B"));
                    nameView.setText(spannableStringBuilder);
                    StringBuilder countText = new StringBuilder("x");
                    countText.append(amount);
                    countView.setText(countText.toString());
                } else if (type == 3) {
                    ViewUtils.setVisible(topFloatGiftView, false);
                    ViewUtils.setVisible(floatLouderView, false);
                    ViewUtils.setVisible(topCommonFlutterView, false);
                    CommonFlutter commonFlutter = this.flutter;
                    // Only marquee_type 3 uses the lucky-draw banner; a null flutter or any other
                    // marquee type falls back to the gift banner.
                    if (commonFlutter != null && commonFlutter.getMarquee_type() == 3) {
                        ViewUtils.setVisible(topCommonFlutterView, true);
                        CircleImageView avatarView = (CircleImageView) topCommonFlutterView.findViewById(R.id.iv_avatar);
                        FlowTextView flowTextView = (FlowTextView) topCommonFlutterView.findViewById(R.id.tv_common_flutter_msg);
                        TextView actionView = (TextView) topCommonFlutterView.findViewById(R.id.tv_action);
                        ImageView backgroundView = (ImageView) topCommonFlutterView.findViewById(R.id.iv_bg);
                        String from_avatar = commonFlutter.getFrom_avatar();
                        coil.ImageLoader avatarLoader = coil.Coil.imageLoader(avatarView.getContext());
                        coil.request.ImageRequest.Builder avatarRequest = new coil.request.ImageRequest.Builder(avatarView.getContext());
                        avatarRequest.data(from_avatar);
                        avatarRequest.target(avatarView);
                        avatarLoader.enqueue(avatarRequest.build());
                        String banner_bg = commonFlutter.getBanner_bg();
                        coil.ImageLoader backgroundLoader = coil.Coil.imageLoader(backgroundView.getContext());
                        coil.request.ImageRequest.Builder backgroundRequest = new coil.request.ImageRequest.Builder(backgroundView.getContext());
                        backgroundRequest.data(banner_bg);
                        backgroundRequest.target(backgroundView);
                        backgroundLoader.enqueue(backgroundRequest.build());
                        // The parts are joined with no separators, and a null field prints as
                        // "null".
                        flowTextView.setText(commonFlutter.getFrom_name() + commonFlutter.getTitle() + "幸运获得" + commonFlutter.getGoods_name() + "x" + commonFlutter.getGoods_num());
                        // The action label is the navigation target's name followed by ">".
                        actionView.setText(commonFlutter.getNav_to().getName() + ">");
                    } else {
                        // Fallback win line: the receiver's name, the item taken from targetName,
                        // "x" and the count, then the total value.
                        ViewUtils.setVisible(topFloatGiftView, true);
                        CircleImageView avatarView = (CircleImageView) topFloatGiftView.findViewById(R.id.iv_avatar);
                        TextView countView = (TextView) topFloatGiftView.findViewById(R.id.tv_count);
                        ImageView giftIconView = (ImageView) topFloatGiftView.findViewById(R.id.iv_gift_icon);
                        TextView nameView = (TextView) topFloatGiftView.findViewById(R.id.tv_name);
                        ViewUtils.setVisible(countView, false);
                        if (sender == null) {
                            sender = "";
                        }
                        if (target != null) {
                            targetText = target;
                        }
                        // For example, count 2 and unit value 100 give 200; a null unit value
                        // gives 0 whatever the count.
                        int totalValue = value != null ? amount * value.intValue() : 0;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        if (sender.length() != 0) {
                            spannableStringBuilder.append((CharSequence) (sender + ": "));
                        }
                        appendColored(spannableStringBuilder, name, Color.parseColor("#37D1F0"));
                        spannableStringBuilder.append((CharSequence) "获得");
                        appendColored(spannableStringBuilder, targetText, Color.parseColor("#EDC93B"));
                        spannableStringBuilder.append((CharSequence) ("x" + amount));
                        appendColored(spannableStringBuilder, "价值", Color.parseColor("#EDC93B"));
                        appendColored(spannableStringBuilder, String.valueOf(totalValue), Color.parseColor("#EDC93B"));
                        appendColored(spannableStringBuilder, "钻石", Color.parseColor("#EDC93B"));
                        nameView.setText(spannableStringBuilder);
                        coil.ImageLoader iconLoader = coil.Coil.imageLoader(giftIconView.getContext());
                        coil.request.ImageRequest.Builder iconRequest = new coil.request.ImageRequest.Builder(giftIconView.getContext());
                        iconRequest.data(iconUrl);
                        iconRequest.target(giftIconView);
                        iconLoader.enqueue(iconRequest.build());
                        coil.ImageLoader avatarLoader = coil.Coil.imageLoader(avatarView.getContext());
                        coil.request.ImageRequest.Builder avatarRequest = new coil.request.ImageRequest.Builder(avatarView.getContext());
                        avatarRequest.data(this.avatarUrl);
                        avatarRequest.target(avatarView);
                        avatarLoader.enqueue(avatarRequest.build());
                    }
                } else if (type != 0) {
                    ViewUtils.setVisible(topFloatGiftView, false);
                    ViewUtils.setVisible(topCommonFlutterView, false);
                    ViewUtils.setVisible(floatLouderView, true);
                    CircleImageView avatarView = (CircleImageView) floatLouderView.findViewById(R.id.iv_avatar);
                    TextView nameView = (TextView) floatLouderView.findViewById(R.id.tv_name);
                    TextView messageView = (TextView) floatLouderView.findViewById(R.id.tv_msg);
                    coil.ImageLoader avatarLoader = coil.Coil.imageLoader(avatarView.getContext());
                    coil.request.ImageRequest.Builder avatarRequest = new coil.request.ImageRequest.Builder(avatarView.getContext());
                    avatarRequest.data(this.avatarUrl);
                    avatarRequest.target(avatarView);
                    avatarLoader.enqueue(avatarRequest.build());
                    nameView.setText(name + ":");
                    messageView.setText(target);
                    // TextView marquee scrolling runs only while the view is selected, so this
                    // starts the scroll.
                    messageView.setSelected(true);
                } else {
                    // messageType 0: a plain "name 送给 target" gift line with the count badge
                    // visible; a null target prints as "null".
                    ViewUtils.setVisible(topFloatGiftView, true);
                    ViewUtils.setVisible(floatLouderView, false);
                    ViewUtils.setVisible(topCommonFlutterView, false);
                    CircleImageView avatarView = (CircleImageView) topFloatGiftView.findViewById(R.id.iv_avatar);
                    ImageView giftIconView = (ImageView) topFloatGiftView.findViewById(R.id.iv_gift_icon);
                    TextView nameView = (TextView) topFloatGiftView.findViewById(R.id.tv_name);
                    TextView countView = (TextView) topFloatGiftView.findViewById(R.id.tv_count);
                    ViewUtils.setVisible(countView, true);
                    coil.ImageLoader avatarLoader = coil.Coil.imageLoader(avatarView.getContext());
                    coil.request.ImageRequest.Builder avatarRequest = new coil.request.ImageRequest.Builder(avatarView.getContext());
                    avatarRequest.data(this.avatarUrl);
                    avatarRequest.target(avatarView);
                    avatarLoader.enqueue(avatarRequest.build());
                    coil.ImageLoader iconLoader = coil.Coil.imageLoader(giftIconView.getContext());
                    coil.request.ImageRequest.Builder iconRequest = new coil.request.ImageRequest.Builder(giftIconView.getContext());
                    iconRequest.data(iconUrl);
                    iconRequest.target(giftIconView);
                    iconLoader.enqueue(iconRequest.build());
                    nameView.setText(name + " 送给 " + target);
                    StringBuilder countText = new StringBuilder("x");
                    countText.append(amount);
                    countView.setText(countText.toString());
                }
                // A click anywhere on the container goes to a MultiClickListener bound to this
                // task.
                view.setOnClickListener(new MultiClickListener(this, 4));
                try {
                    // keeps the catch below legal when the animator does not declare the exception
                    if (false) {
                        throw (MalformedURLException) null;
                    }
                    // Each run builds a fresh animator over the container, with an adapter that
                    // holds this task.
                    this.floatAnimator = new GiftAnimator(view, new RoomViewCallbackAdapter(this));
                    AnimatorSet animatorSet = this.floatAnimator.animatorSet;
                    // With no AnimatorSet, nothing animates and the task is still not completed
                    // here.
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The success path returns here so it skips the complete() below.
                return;
            }
        }
        // Reached only when the container is gone or a banner view is missing.
        complete();
    }

    @Override
    public void finishTask(String taskGroup) {
        super.finishTask(taskGroup);
        com.blankj.utilcode.util.LogUtils.i(Intrinsics.stringPlus("finishTask-> ", this.taskId));
        // The animation is cancelled before the references are cleared, so it stops driving the
        // view once the task has ended.
        GiftAnimator giftAnimator = this.floatAnimator;
        if (giftAnimator != null) {
            AnimatorSet animatorSet = giftAnimator.animatorSet;
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            // The animator's own weak view reference is cleared as well as the task's.
            giftAnimator.viewRef.clear();
        }
        this.viewRef.clear();
        this.navCallback = null;
    }
}
