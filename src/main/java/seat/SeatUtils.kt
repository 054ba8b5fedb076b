package seat

/** Seat helpers of the seat adapters. */
object SeatUtils {
    /** A seat without a user id holds nobody. */
    @JvmStatic
    fun isEmptySeat(userId: String?): Boolean = userId.isNullOrEmpty()
}
