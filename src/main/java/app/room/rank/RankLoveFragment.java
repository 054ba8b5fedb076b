/*
 * Shows one room's love rank list. It sets its own background, asks a lazily created view model
 * for love ranks, and fills the list each time loveRankList emits a non-null list. The view model
 * comes through providers that all resolve to this fragment, and the room id comes from the
 * fragment arguments. The period selector starts hidden, though its click listener is still
 * attached.
 */
package app.room.rank;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;

import app.room.love.LoveRankAdapter;
import com.star.cosmo.room.ui.rank.RankViewModel;
import databinding.RankBinding;
import views.ViewUtils;

import java.util.List;

public final class RankLoveFragment extends RankBaseFragment {

    public static final int DEFAULT_RANK_TYPE;


    /**
     * It is 0 when the fragment has no arguments; Bundle.getInt also gives 0 for a missing key.
     */
    public final kotlin.Lazy roomId;

    public final Lazy viewModel;

    static {
        DEFAULT_RANK_TYPE = 0;
    }

    public RankLoveFragment() {
        final class RoomIdArgument extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public RoomIdArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = RankLoveFragment.this.getArguments();
                Integer integer = null;
                if (arguments != null) {
                    integer = arguments.getInt("roomId");
                }
                // Null only without arguments, because getInt never returns null.
                if (integer == null) {
                    return 0;
                }
                return integer;
            }
        }
        roomId = kotlin.LazyKt.lazy(new RoomIdArgument());
        RankLoveFragmentProvider fragmentProvider = new RankLoveFragmentProvider(this);
        // LazyThreadSafetyMode.NONE does no locking; RankLoveFragmentProvider and
        // RankLoveOwnerProvider make this fragment the owner.
        kotlin.Lazy ownerHolder = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RankLoveOwnerProvider(fragmentProvider));

        // All three providers share ownerHolder, so the view model is stored in this fragment's
        // ViewModelStore and built by its default factory.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RankViewModel.class), new RankLoveStoreProvider(ownerHolder), new RankLoveExtrasProvider(ownerHolder), new RankLoveFactoryProvider(this, ownerHolder));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        RankBinding binding = (RankBinding) viewBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<this>");

        // Replaces the list background. The first load passes 1 as its last argument, where
        // RankFragment passes 2.
        binding.ivBg.setImageResource(cn.tjldxq.star.R.mipmap.room_rank_love_bg_room);
        ((RankViewModel) viewModel.getValue()).loadLoveRank(1, ((Number) RankLoveFragment.this.roomId.getValue()).intValue(), 1);
        View tvSelect = binding.tvSelect;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSelect, "tvSelect");
        ViewUtils.setVisible(tvSelect, false);
        tvSelect.setOnClickListener(new RankLoveClickListener(this, binding));
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding() {
        return RankBinding.inflate(getLayoutInflater());
    }

    /**
     * Empty because initView already starts the first love-rank load.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void observeData() {
        // Observed with this fragment as lifecycle owner, so delivery stops when the fragment is
        // destroyed.
        LiveData rooms = ((RankViewModel) viewModel.getValue()).loveRankList;

        final class RoomListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {


            public RoomListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                // Null leaves the current adapter in place; every non-null list gets a new
                // LoveRankAdapter.
                if (list != null) {
                    int DEFAULT_RANK_TYPE = RankLoveFragment.DEFAULT_RANK_TYPE;
                    FragmentActivity requireActivity = RankLoveFragment.this.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    LoveRankAdapter adapter = new LoveRankAdapter(requireActivity, list);
                    androidx.viewbinding.ViewBinding mBinding = RankLoveFragment.this.mBinding;
                    // mBinding is stored in initViews, which runs before observing; this throws if
                    // it is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(mBinding);
                    RecyclerView rvList = ((RankBinding) mBinding).rvList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
                    rvList.setAdapter(adapter);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        RoomListObserver observer = new RoomListObserver();

        // FunctionObserver with kind 1 forwards each value to the observer the same way
        // LambdaObserver does.
        rooms.observe(this, new app.room.rank.FunctionObserver(1, observer));
    }
}
