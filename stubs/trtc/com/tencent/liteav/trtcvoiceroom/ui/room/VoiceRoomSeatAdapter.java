// Stand-in for Tencent TRTC voice room's seat adapter (com.tencent.liteav.trtcvoiceroom.ui, not served): only the
// members the app calls: a seat holder's click handed to the item listener with the holder's position.
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VoiceRoomSeatAdapter {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public static void onSeatClick(ViewHolder holder, OnItemClickListener listener, View view) {
            listener.onItemClick(holder.getAdapterPosition());
        }
    }
}
