/*
 * Shows one room's rank list. The view model is obtained lazily through providers that all resolve
 * to this fragment, and initView asks it to load ranks. observeData replaces the list's adapter
 * each time rankList emits a non-null list. The room id comes from the fragment arguments, and
 * RankSelectPopupListener reloads the list with another choice.
 */
package app.room.rank;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;

import app.room.love.RankAdapter;
import com.star.cosmo.room.ui.rank.RankViewModel;
import databinding.RankBinding;

import java.util.List;

public final class RankFragment extends RankBaseFragment {

    public static final int DEFAULT_RANK_TYPE;

    /**
     * Resolved on first use. It is 0 when the fragment has no arguments, and Bundle.getInt also
     * gives 0 when the key is missing.
     */
    public final kotlin.Lazy roomId;

    public final Lazy viewModel;

    static {
        DEFAULT_RANK_TYPE = 0;
    }

    public RankFragment() {

        final class RoomIdArgument extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {


            public RoomIdArgument() {
                super(0);
            }


            @Override
            public final Object invoke() {
                BaseBundle arguments = RankFragment.this.getArguments();
                Integer integer = null;
                if (arguments != null) {
                    integer = arguments.getInt("roomId");
                }
                // Null only when there are no arguments, since getInt never returns null.
                if (integer == null) {
                    return 0;
                }
                return integer;
            }
        }
        this.roomId = kotlin.LazyKt.lazy(new RoomIdArgument());
        RankFragmentProvider fragmentProvider = new RankFragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking; through RankFragmentProvider and
        // RankOwnerProvider the owner is this fragment.
        kotlin.Lazy ownerHolder = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RankOwnerProvider(fragmentProvider));


        // The store, extras and factory providers share ownerHolder, so the view model is kept in
        // this fragment's ViewModelStore and built by its default factory.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RankViewModel.class), new RankStoreProvider(ownerHolder), new RankExtrasProvider(ownerHolder), new RankFactoryProvider(this, ownerHolder));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        RankBinding binding = (RankBinding) viewBinding;
        // Throws if the binding is null. The first load passes 2 as its last argument, the value
        // the select listener labels 今日.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<this>");

        ((RankViewModel) viewModel.getValue()).loadRank(1, ((Number) RankFragment.this.roomId.getValue()).intValue(), 2);

        RankClickListener clickListener = new RankClickListener(this, binding);
        binding.tvSelect.setOnClickListener(clickListener);
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding() {
        return RankBinding.inflate(getLayoutInflater());
    }

    /**
     * Empty because initView already starts the first load.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void observeData() {

        // Observed with this fragment as lifecycle owner, so delivery stops once the fragment is
        // destroyed.
        LiveData rooms = ((RankViewModel) viewModel.getValue()).rankList;
        final class RoomListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {


            public RoomListObserver() {
                super(1);
            }


            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                // A null emission leaves the current adapter in place; each non-null list gets a
                // fresh RankAdapter.
                if (list != null) {
                    int DEFAULT_RANK_TYPE = RankFragment.DEFAULT_RANK_TYPE;
                    FragmentActivity requireActivity = RankFragment.this.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    RankAdapter adapter = new RankAdapter(requireActivity, list);
                    androidx.viewbinding.ViewBinding mBinding = RankFragment.this.mBinding;
                    // mBinding is stored in initViews, which runs before observing in the base
                    // flow; this throws if it is still null.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(mBinding);
                    RecyclerView rvList = ((RankBinding) mBinding).rvList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
                    rvList.setAdapter(adapter);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        RoomListObserver observer = new RoomListObserver();

        rooms.observe(this, new LambdaObserver(observer));
    }
}
