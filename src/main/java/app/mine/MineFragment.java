package app.mine;


import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.ktx.AvatarKt;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.ui.MineViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import app.account.sms.RouteNavigator;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import coroutine.CoroutineLauncher;
import userdata.UserDataManager;
import databinding.MineFragmentMineBinding;
import toast.ToastUtil;
import views.ViewUtils;

/**
 * The mine tab of the main screen: the user's profile (loaded each time the tab shows) and the
 * shortcuts to the own page, profile editing, relations, visitors, wallet, decoration, backpack,
 * levels, noble, pretty numbers, settings and contact-us, and the room the user hosts or creates.
 */
public final class MineFragment extends BaseHiltFragment<MineFragmentMineBinding, MineViewModel> {
    public static final int REQUEST_CODE = 0;

    private MineViewModel viewModel;

    /** The guild view model, made on first use (GuildClickAction reads it). */
    public final kotlin.Lazy<GuildViewModel> guildViewModel = kotlin.LazyKt.lazy(() -> new ViewModelProvider(this).get(GuildViewModel.class));

    public MineViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        }
        return viewModel;
    }

    public void showToast(String text) {
        ToastUtil.show(text);
    }

    @Override
    public MineFragmentMineBinding createBinding() {
        return MineFragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(MineFragmentMineBinding binding) {
        MineViewModel model = getViewModel();
        ViewUtils.onClick(binding.ivAvatar, new PersonalHomeNavAction(this));
        ViewUtils.onClick(binding.tvNickname, new PersonalHomeNavAction(this));
        ViewUtils.onClick(binding.tvCopy, new CopyUserNumberAction(this));
        ViewUtils.onClick(binding.tvEdit, new EditProfileNavAction(this));
        ViewUtils.onClick(binding.tvFollow, new RelationshipTab0Action(this));
        ViewUtils.onClick(binding.tvFans, new RelationshipTab1Action(this));
        ViewUtils.onClick(binding.tvFriends, new RelationshipTab2Action(this));
        ViewUtils.onClick(binding.tvVisitors, new VisitorsNavAction(this));
        // The first commit's shared listeners for these three (FragmentActionClickListener,
        // MineFragmentClickListener, LifecycleOwnerClickListener, case 0) stay out of the build
        // with their room hosts; their case 0 is done here.
        binding.tvCreateRoom.setOnClickListener(v -> createRoom());
        binding.tvWallet.setOnClickListener(v -> RouteNavigator.build("/module_wallet/WalletActivityV2").navigation(requireActivity()));
        binding.tvDecoration.setOnClickListener(v -> RouteNavigator.build("/module_mine/DecorationActivity").navigation(requireActivity()));
        ViewUtils.onClick(binding.tvBackpack, new BackpackNavAction(this));
        ViewUtils.onClick(binding.tvLevel, new MyLevelNavAction(this));
        ViewUtils.onClick(binding.tvNoble, new NobleNavAction(this));
        ViewUtils.onClick(binding.tvBeautifulNumber, new BeautifulNumberNavAction(this));
        ViewUtils.onClick(binding.tvSettings, new SettingsNavAction(this));
        ViewUtils.onClick(binding.tvGuild, new GuildClickAction(this));
        ViewUtils.onClick(binding.tvContactUs, new WebNavAction(this));
        model.userInfo.observe(getViewLifecycleOwner(), new FunctionObserver(info -> {
            showUserInfo((UserInfoBean) info);
            return kotlin.Unit.INSTANCE;
        }));
        // The hosted room's id after "create room": a positive id opens that room, 0 goes to
        // creating one. The value is cleared once handled.
        model.stateLive.observe(getViewLifecycleOwner(), roomId -> {
            if (roomId == null) {
                return;
            }
            model.stateLive.setValue(null);
            if (roomId > 0) {
                new RoomCommonNavAction(roomId).invoke("mine");
            } else {
                ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation(requireActivity());
            }
        });
        model.errorMessage.observe(getViewLifecycleOwner(), ToastUtil::show);
        // The guild entry's answer: the user's guild opens it, no guild opens the guild square.
        GuildViewModel guilds = guildViewModel.getValue();
        guilds.myGuildInfo.observe(getViewLifecycleOwner(), info -> {
            getLoadingRef().dismiss();
            if (info instanceof MyGuildItem && ((MyGuildItem) info).getGuildId() > 0) {
                RouteNavigator.build("/module_mine/MyGuildActivity").withInt("guildId", ((MyGuildItem) info).getGuildId()).navigation(requireActivity());
            } else {
                RouteNavigator.build("/module_mine/GuildSquareActivity").navigation(requireActivity());
            }
        });
        guilds.myGuildError.observe(getViewLifecycleOwner(), message -> {
            getLoadingRef().dismiss();
            ToastUtil.show(message);
        });
    }

    @Override
    public void loadInitialData() {
        loadUserInfo();
        // Keeps the kept login user's guild in step with the server.
        guildViewModel.getValue().refreshMyGuild(new MyGuildCallback(requireActivity()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && binding != null) {
            loadUserInfo();
        }
    }

    /**
     * Creating a room needs real-name verification: a kept login user with identity_verified 0
     * gets the toast; otherwise the hosted room is asked for (stateLive then opens or creates it).
     */
    private void createRoom() {
        LoginUserInfoBean loginUser = UserDataManager.getInstance().getLoginUser();
        com.star.cosmo.common.bean.UserInfoBean userInfo = loginUser != null ? loginUser.getUserInfo() : null;
        if (userInfo == null || userInfo.getIdentity_verified() != 0) {
            MineViewModel model = getViewModel();
            CoroutineLauncher.launch(model, new FragmentEntryPoint(model, null));
            return;
        }
        showToast("创建房间需要实名认证");
    }

    private void loadUserInfo() {
        MineViewModel model = getViewModel();
        CoroutineLauncher.launch(model, new LoadMineUserInfo(model, null));
    }

    private void showUserInfo(UserInfoBean info) {
        binding.tvNickname.setText(info.getNickname());
        binding.tvUserNumber.setText("ID: " + info.getUser_number());
        binding.tvFollow.setText("关注 " + info.getFollow_num());
        binding.tvFans.setText("粉丝 " + info.getFans_num());
        binding.tvFriends.setText("好友 " + info.getFriend_num());
        AvatarKt.loadAvatar(binding.ivAvatar, info.getAvatar() == null ? "" : info.getAvatar());
    }
}
