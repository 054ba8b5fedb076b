package app.chat.messages;

import app.mine.callbacks.MultiActionClickListener;
import databinding.ChatListBinding;
import framework.BaseFragment;
import viewmodel.BaseViewModel;

/**
 * The room pager's filtered message page (RoomPagerAdapter2 page 2): the message list; its "new
 * message" label scrolls the list back to the top (MultiActionClickListener's default kind).
 */
public final class RoomFilteredMessageFragment extends BaseFragment<ChatListBinding, BaseViewModel> {
    @Override
    public ChatListBinding createBinding() {
        return ChatListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(ChatListBinding binding) {
        binding.tvUnReadCount.setOnClickListener(new MultiActionClickListener(this, 2));
    }
}
