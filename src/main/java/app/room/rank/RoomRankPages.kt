package app.room.rank

import androidx.fragment.app.Fragment

/**
 * The room's gift page of app.room.love.RoomPagerAdapter (owner page 4, others' page 3), given the
 * room id under "roomId". Nothing in the tree says what it lists yet: only what the pager calls.
 */
class RankGiftFragment : Fragment()

/**
 * The room's category page of app.room.love.RoomPagerAdapter (owner page 6), given the room id
 * under "roomId". Nothing in the tree says what it lists yet: only what the pager calls.
 */
class RankCategoryFragment : Fragment()
