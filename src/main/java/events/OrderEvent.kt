package events

/** Posted on EventBus when an order changed (a new official notice may be there). */
data class OrderEvent(val orderId: String = "")
