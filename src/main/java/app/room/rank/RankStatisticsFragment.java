/*
 * Shows totals for a room over a time range: a duration divided by 60, an amount, a visitor count
 * and a payer count. initView sets the range to the last six months up to now, stores both ends as
 * epoch seconds in startTime and endTime, and shows them as text. showDatePicker passes a picked
 * time in milliseconds to a given callback, and StartTimeChangedHandler takes such a value, moves
 * startTime and reloads. loadData calls RankViewModel.loadStatistics, and observeData writes each
 * StatBean the view model publishes into the four labels. The view model is created lazily and
 * scoped to this fragment.
 */
package app.room.rank;

import app.databinding.RankStatisticsBinding;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import framework.BaseFragment;
import app.room.click.MultiClickListener;
import app.room.click.OnClickDispatcher;

import cn.tjldxq.star.R;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.StatBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import androidx.viewbinding.ViewBindings;
import dialog.WheelDatePickerDialog;
import util.DateUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * startTime and endTime are epoch seconds. They are multiplied by 1000 before display and narrowed
 * to int before each request.
 */
public final class RankStatisticsFragment extends HiltFragment {
    /**
     * Resolved on first access from the "roomId" argument, and 0 when there are no arguments.
     */
    public final Lazy roomId;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by initView and replaced by StartTimeChangedHandler.
     */
    public long startTime;
    public long endTime;
    public final Lazy viewModel;

    public RankStatisticsFragment() {
        final class RoomIdProvider extends Lambda implements Function0 {
            public RoomIdProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                BaseBundle arguments = RankStatisticsFragment.this.getArguments();
                return arguments != null ? arguments.getInt("roomId") : 0;
            }
        }

        this.roomId = LazyKt.lazy(new RoomIdProvider());
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerGetter(fragmentGetter));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ViewModelStoreGetter(ownerLazy), new CreationExtrasGetter(ownerLazy),
                new ViewModelFactoryGetter(this, ownerLazy));
    }

    /**
     * Builds a wheel date picker whose range runs from the start of the day six months back up to
     * the current second. The chosen value reaches callback as a long through DatePickCallback.
     */
    public final void showDatePicker(Function1<? super Long, Unit> callback) {
        int dialogFlag = WheelDatePickerDialog.DEFAULT_THEME;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        WheelDatePickerDialog.Builder builder = WheelDatePickerDialog.Factory.create(context);
        builder.mode = 0;
        builder.title = "";
        builder.showTitle = false;
        builder.columns = new int[]{0, 1, 2, 3, 4, 5};
        builder.showDay = false;
        // -16777216 is 0xFF000000, which is opaque black in Android's ARGB int colour format.
        builder.textColor = -16777216;
        builder.indicator = 0;
        long nowMillis = System.currentTimeMillis();

        // The earliest selectable day matches the default six-month range set in initView.
        Calendar earliest = Calendar.getInstance();
        earliest.add(Calendar.MONTH, -6);
        // The date is formatted and then parsed again, so only the day part of the earliest time is
        // kept here.
        String earliestDay = (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).format(earliest.getTime());
        Intrinsics.checkNotNullExpressionValue(earliestDay, "formatter.format(date)");
        builder.minDate = DateUtils.parseDate(earliestDay, "yyyy-MM-dd");
        nowMillis = System.currentTimeMillis();
        String now = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).format(new Date(nowMillis));
        Intrinsics.checkNotNullExpressionValue(now, "formatter.format(date)");
        // Formatting to seconds and parsing again drops the milliseconds, so the latest selectable
        // instant is the current whole second.
        builder.maxDate = DateUtils.parseDate(now, "yyyy-MM-dd HH:mm:ss");
        // DatePickCallback unboxes the picker's Number before calling callback.
        builder.listener = new DatePickCallback(callback);
        builder.confirmText = "确定";
        (new WheelDatePickerDialog(builder.context, builder)).show();
    }

    /**
     * Expects epoch milliseconds and formats them in the default locale and time zone, so callers
     * holding seconds multiply by 1000 first.
     */
    public static String formatTime(long time) {
        String formatted = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).format(new Date(time));
        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(date)");
        return formatted;
    }

    @Override
    public void initView(ViewBinding viewBinding) {
        RankStatisticsBinding binding = (RankStatisticsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Calendar calendar = Calendar.getInstance();
        // Field 2 is Calendar.MONTH. Unlike the picker's minimum, this start keeps the current
        // time of day.
        calendar.add(2, -6);
        // Times are kept in seconds
        this.startTime = calendar.getTimeInMillis() / (long) 1000;
        // Integer division drops the milliseconds; for example, 12345 ms becomes 12 s.
        this.endTime = System.currentTimeMillis() / (long) 1000;
        String text = formatTime(this.startTime * (long) 1000);
        TextView startTimeTextView = binding.tvStartTime;
        TextView endTimeTextView = binding.tvEndTime;
        startTimeTextView.setText(text);
        text = formatTime(this.endTime * (long) 1000);
        endTimeTextView.setText(text);
        startTimeTextView.setOnClickListener(new MultiClickListener(this, 3));
        endTimeTextView.setOnClickListener(new OnClickDispatcher(this, 1));
    }

    @Override
    public ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.room_fragment_rank_statistics_page, null, false);
        // containerId always holds the id looked up most recently, so the exception names the
        // first required view that is missing.
        int containerId = R.id.iv_bg;
        ImageView ivBg = (ImageView) ViewBindings.findChildViewById(view, containerId);
        if (ivBg != null) {
            // iv_bg and ll_select_date must exist but are not passed into RankStatisticsBinding.
            containerId = R.id.ll_select_date;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, containerId);
            if (layout != null) {
                containerId = R.id.tv_amount;
                TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, containerId);
                if (tvAmount != null) {
                    containerId = R.id.tv_end_time;
                    TextView tvEndTime = (TextView) ViewBindings.findChildViewById(view, containerId);
                    if (tvEndTime != null) {
                        containerId = R.id.tv_enter_room_people;
                        TextView tvEnterRoomPeople = (TextView) ViewBindings.findChildViewById(view, containerId);
                        if (tvEnterRoomPeople != null) {
                            containerId = R.id.tv_pay_count;
                            TextView tvPayCount = (TextView) ViewBindings.findChildViewById(view, containerId);
                            if (tvPayCount != null) {
                                containerId = R.id.tv_start_time;
                                TextView tvStartTime = (TextView) ViewBindings.findChildViewById(view, containerId);
                                if (tvStartTime != null) {
                                    containerId = R.id.tv_time;
                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(view, containerId);
                                    if (tvTime != null) {
                                        return new RankStatisticsBinding((FrameLayout) view, tvAmount, tvEndTime, tvEnterRoomPeople, tvPayCount, tvStartTime, tvTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(containerId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void observeData() {
        LiveData statBeanLiveData = ((RankViewModel) this.viewModel.getValue()).statData;

        final class StatBeanObserver extends Lambda implements Function1 {
            StatBeanObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                // Null values are ignored and the labels keep their previous text.
                if (value != null) {
                    StatBean bean = (StatBean) value;
                    int defaultValue = DEFAULT_VALUE;
                    BaseFragment fragment = RankStatisticsFragment.this;
                    // Each update is logged as JSON at error level.
                    LogUtils.e(MainKt.toJson(bean));
                    RankStatisticsBinding binding1 = (RankStatisticsBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    Long totalLive = (long) bean.getTotal_live();
                    Intrinsics.checkNotNull(totalLive);
                    // Integer division by 60 truncates, so 3599 shows as "59".
                    String minutes = String.valueOf(totalLive.longValue() / 60);
                    binding1.tvTime.setText(minutes);
                    RankStatisticsBinding binding2 = (RankStatisticsBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    String totalFlow = String.valueOf(Long.valueOf(bean.getTotal_flow()));
                    binding2.tvAmount.setText(totalFlow);
                    RankStatisticsBinding binding3 = (RankStatisticsBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    String totalVisitor = String.valueOf(Integer.valueOf(bean.getTotal_visitor()));
                    binding3.tvEnterRoomPeople.setText(totalVisitor);
                    RankStatisticsBinding binding4 = (RankStatisticsBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    String payUser = String.valueOf(Integer.valueOf(bean.getPay_user()));
                    binding4.tvPayCount.setText(payUser);
                }

                return Unit.INSTANCE;
            }
        }

        StatBeanObserver observer = new StatBeanObserver();
        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started.
        statBeanLiveData.observe(this, new StatsLiveDataObserver(observer));
    }

    @Override
    public void loadData() {
        RankViewModel viewModel = (RankViewModel) this.viewModel.getValue();
        int roomId = ((Number) this.roomId.getValue()).intValue();
        // Both times are narrowed from long seconds to int. A value above Integer.MAX_VALUE would
        // wrap to a negative number.
        int startTime = (int) this.startTime;
        int endTime = (int) this.endTime;
        viewModel.loadStatistics(roomId, startTime, endTime);
    }

    /**
     * Adapts the picker's untyped callback, unboxing the value as a Number and forwarding it as a
     * long.
     */
    public static final class DatePickCallback extends Lambda implements Function1 {
        public final Function1<Long, Unit> callback;

        public DatePickCallback(Function1<? super Long, Unit> callback) {
            super(1);
            // This unchecked cast is accepted because invoke only ever passes a Long.
            this.callback = (Function1<Long, Unit>) callback;
        }

        @Override
        public Object invoke(Object value) {
            long millis = ((Number) value).longValue();
            this.callback.invoke(millis);
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the owner's default creation extras, or CreationExtras.Empty when the owner has no
     * default factory.
     */
    public static class CreationExtrasGetter extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public CreationExtrasGetter(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            return hasFactory != null ? hasFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Returns the wrapped fragment, so the view model is stored in this fragment's own store.
     */
    public static class FragmentGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's default factory when
     * the owner has none or it is null.
     */
    public static class ViewModelFactoryGetter extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public ViewModelFactoryGetter(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;

            ViewModelProvider.Factory factory;
            if (hasFactory != null) {
                factory = hasFactory.getDefaultViewModelProviderFactory();
                if (factory != null) return factory;
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Casts the wrapped getter's result to ViewModelStoreOwner.
     */
    public static class ViewModelOwnerGetter extends Lambda implements Function0 {
        public final Function0 ownerGetter;

        public ViewModelOwnerGetter(Function0 ownerGetter) {
            super(0);
            this.ownerGetter = ownerGetter;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerGetter.invoke();
        }
    }

    /**
     * Returns the ViewModelStore of the lazily resolved owner.
     */
    public static class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public ViewModelStoreGetter(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }
}
