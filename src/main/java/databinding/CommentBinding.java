package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

import com.star.cosmo.common.view.svga.AvatarPanel;

/** Binding of res/layout/square_activity_comment.xml: a moment, its comments and the comment input (CommentActivity). */
public final class CommentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView ivBack;
    public final TextView ivMore;
    public final AvatarPanel avatar;
    public final TextView tvNickname;
    public final TextView ivChat;
    public final TextView tvContent;
    public final TextView tvCommentNum;
    public final RecyclerView recyclerView;
    public final EditText commentInput;
    public final TextView btnSend;

    private CommentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        ivMore = rootView.findViewById(R.id.ivMore);
        avatar = rootView.findViewById(R.id.avatar);
        tvNickname = rootView.findViewById(R.id.tvNickname);
        ivChat = rootView.findViewById(R.id.ivChat);
        tvContent = rootView.findViewById(R.id.tvContent);
        tvCommentNum = rootView.findViewById(R.id.tvCommentNum);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        commentInput = rootView.findViewById(R.id.commentInput);
        btnSend = rootView.findViewById(R.id.btnSend);
    }

    public static CommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.square_activity_comment, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CommentBinding bind(View view) {
        return new CommentBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
