package app.chat.messages;

import databinding.ChatListBinding;
import framework.BaseFragment;
import viewmodel.BaseViewModel;

/**
 * The room pager's feed message page (RoomPagerAdapter2 page 1): the message list; its "new message"
 * label scrolls the list back to the top.
 */
public final class RoomMessageFeedFragment extends BaseFragment<ChatListBinding, BaseViewModel> {
    @Override
    public ChatListBinding createBinding() {
        return ChatListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(ChatListBinding binding) {
        binding.tvUnReadCount.setOnClickListener(v -> binding.recyclerView.smoothScrollToPosition(0));
    }
}
