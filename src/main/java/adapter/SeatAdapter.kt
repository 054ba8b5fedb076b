package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.view.avatar.AvatarView

/**
 * The voice room screen's seat grid (RoomBaseFragment): one AvatarView per seat of the submitted
 * list; a tap tells [onItemClick] the seat and its adapter position.
 */
class SeatAdapter : RecyclerView.Adapter<SeatAdapter.SeatViewHolder>() {
    /** The grid showing the seats, set by the screen; its holders get the seats' chat messages. */
    @JvmField var recyclerView: RecyclerView? = null

    @JvmField var onItemClick: Function2<SeatBean, Int, Unit>? = null

    @JvmField val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<SeatBean>() {
        override fun areItemsTheSame(oldItem: SeatBean, newItem: SeatBean) = oldItem.index == newItem.index

        override fun areContentsTheSame(oldItem: SeatBean, newItem: SeatBean) = oldItem == newItem
    })

    fun submitList(list: List<SeatBean>) = differ.submitList(list)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatViewHolder =
        SeatViewHolder(AvatarView(parent.context))

    override fun onBindViewHolder(holder: SeatViewHolder, position: Int) {
        val seat = differ.currentList[position]
        val avatar = holder.avatarView
        holder.itemView.setOnClickListener { onItemClick?.invoke(seat, position) }
        if (!seat.isUsed) {
            avatar.clearSeat()
            avatar.tvSeatName.text = "${position + 1}号麦"
            return
        }
        if (avatar.avatarUrl != seat.userAvatar) {
            avatar.setAvatar(seat.userAvatar)
        }
        avatar.tvSeatName.text = seat.userName
        avatar.setMuteStatus(if (seat.isSeatMute || seat.isUserMute) 1 else 0)
        avatar.setTalking(seat.isTalk)
        avatar.setCharmVisible(!seat.isOffScore)
        avatar.setCharm(seat.seatScore)
        avatar.startCountdown(seat.endTime)
    }

    class SeatViewHolder(@JvmField val avatarView: AvatarView) : RecyclerView.ViewHolder(avatarView)
}
