package app.chat.messages;

import app.mine.callbacks.WalletClickHandler;
import databinding.ChatListBinding;
import framework.BaseFragment;
import viewmodel.BaseViewModel;

/**
 * The room pager's first message page (RoomPagerAdapter2 page 0): the message list; its "new
 * message" label scrolls the list back to the top (WalletClickHandler kind 3).
 */
public final class RoomMessageFragment extends BaseFragment<ChatListBinding, BaseViewModel> {
    public static final int FIRST_POSITION = 0;

    @Override
    public ChatListBinding createBinding() {
        return ChatListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(ChatListBinding binding) {
        binding.tvUnReadCount.setOnClickListener(new WalletClickHandler(this, 3));
    }
}
