/*
 * Lists a room's users with their nicknames. It implements LoadMoreModule so the list can grow a
 * page at a time, and the list given to the constructor is the starting data.
 */
package adapter;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.OnlineUserBean;

import java.util.List;

import cn.tjldxq.star.R;

/** Rows of the room's users, a page at a time (load more). */
public final class OnlineUserAdapter extends BaseQuickAdapter<OnlineUserBean.User, BaseViewHolder> implements LoadMoreModule {
    public final FragmentActivity activity;

    public OnlineUserAdapter(FragmentActivity activity, List<OnlineUserBean.User> list) {
        super(R.layout.room_item_online_user, list);
        this.activity = activity;
    }

    /**
     * Binds only the nickname. No other field of the user is shown in the row.
     */
    @Override
    protected void convert(BaseViewHolder holder, OnlineUserBean.User item) {
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getNickname());
    }
}
