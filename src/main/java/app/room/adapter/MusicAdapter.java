/*
 * Binds MusicBean.Music entries to room_item_music rows, showing the song name and the singer.
 * Load-more paging is enabled through LoadMoreModule, and the rows get no click handling here.
 */
package app.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.MusicBean;

import java.util.ArrayList;

public final class MusicAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {

    public MusicAdapter(ArrayList list) {
        super(R.layout.room_item_music, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The cast is unchecked, so the list may hold only MusicBean.Music entries.
        MusicBean.Music music = (MusicBean.Music) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_desc);
        textView.setText(music.getMusic_name());
        textView2.setText(music.getMusic_singer());
    }
}
