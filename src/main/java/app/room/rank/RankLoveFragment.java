package app.room.rank;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.room.love.LoveRankAdapter;
import com.star.cosmo.room.ui.rank.RankViewModel;
import databinding.RankBinding;
import views.ViewUtils;

import java.util.List;

/**
 * Love-rank page for one room. The room id comes from the fragment arguments, and the view model
 * is kept in this fragment's own store.
 */
public final class RankLoveFragment extends GiftTask {

    public static final int DEFAULT_RANK_TYPE;


    public final cm.k_2 roomId;

    public final c1_2 viewModel;

    static {
        DEFAULT_RANK_TYPE = 0;
    }

    public RankLoveFragment() {
        final class RoomIdArgument extends pm.k_2 implements om.a_2 {
            public RoomIdArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = RankLoveFragment.this.getArguments();
                Integer integer = null;
                // Null arguments give room 0. A missing "roomId" key also reads as 0, because
                // getInt returns 0 when the key is absent.
                if (arguments != null) {
                    integer = arguments.getInt("roomId");
                }
                if (integer == null) {
                    return 0;
                }
                return integer;
            }
        }
        roomId = cm.e_2.c(new RoomIdArgument());
        RankLoveFragmentProvider fragmentProvider = new RankLoveFragmentProvider(this);
        // The owner chain resolves to this fragment, so the view model is scoped to it rather than
        // to the activity.
        cm.d_2 ownerHolder = cm.e_2.b(cm.f_2.NONE, new RankLoveOwnerProvider(fragmentProvider));

        // The store, extras and factory all come from the same owner holder, so they always refer
        // to one owner.
        viewModel = d1_2.b(this, pm.y_2.a(RankViewModel.class), new RankLoveStoreProvider(ownerHolder), new RankLoveExtrasProvider(ownerHolder), new RankLoveFactoryProvider(this, ownerHolder));
    }

    @Override
    public final void initView(g2.a_2 viewBinding) {
        RankBinding binding = (RankBinding) viewBinding;
        pm.j_2.f(binding, "<this>");

        // The first load requests period 1 before the user has made any pick.
        binding.ivBg.setImageResource(cn.tjldxq.star.R.mipmap.room_rank_love_bg_room);
        ((RankViewModel) viewModel.getValue()).loadLoveRank(1, ((Number) RankLoveFragment.this.roomId.getValue()).intValue(), 1);
        // The period picker is hidden on this page, but its click listener is still attached.
        View tvSelect = binding.tvSelect;
        pm.j_2.e(tvSelect, "tvSelect");
        ViewUtils.setVisible(tvSelect, false);
        tvSelect.setOnClickListener(new RankLoveClickListener(this, binding));
    }

    @Override
    public final g2.a_2 inflateBinding() {
        return RankBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty because initView already issues the first load.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void observeData() {
        LiveData rooms = ((RankViewModel) viewModel.getValue()).loveRankList;

        final class RoomListObserver extends pm.k_2 implements om.l_2 {


            public RoomListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                // Null values are ignored. Each non-null list gets a new adapter rather than
                // updating the old one.
                if (list != null) {
                    int DEFAULT_RANK_TYPE = RankLoveFragment.DEFAULT_RANK_TYPE;
                    FragmentActivity requireActivity = RankLoveFragment.this.requireActivity();
                    pm.j_2.e(requireActivity, "requireActivity()");
                    LoveRankAdapter adapter = new LoveRankAdapter(requireActivity, list);
                    g2.a_2 mBinding = RankLoveFragment.this.mBinding;
                    // The binding must be present whenever a list is delivered.
                    pm.j_2.c(mBinding);
                    RecyclerView rvList = ((RankBinding) mBinding).rvList;
                    pm.j_2.e(rvList, "mBinding.rvList");
                    rvList.setAdapter(adapter);
                }
                return cm.p_2.a;
            }
        }
        RoomListObserver observer = new RoomListObserver();

        // The fragment is the lifecycle owner, so updates arrive only while it is started and stop
        // once it is destroyed.
        rooms.observe(this, new app.room.rank.FunctionObserver(1, observer));
    }
}
