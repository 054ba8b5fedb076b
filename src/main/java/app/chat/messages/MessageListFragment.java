package app.chat.messages;

import app.mine.callbacks.SettingsActionClickListener;
import databinding.ChatListBinding;
import framework.BaseFragment;
import viewmodel.BaseViewModel;

/**
 * The room pager's message page past the fifth (RoomPagerAdapter2): the message list; its "new
 * message" label scrolls the list back to the top (SettingsActionClickListener kind 2).
 */
public final class MessageListFragment extends BaseFragment<ChatListBinding, BaseViewModel> {
    @Override
    public ChatListBinding createBinding() {
        return ChatListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(ChatListBinding binding) {
        binding.tvUnReadCount.setOnClickListener(new SettingsActionClickListener(this, 2));
    }
}
