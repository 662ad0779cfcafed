package unnamed

/** One 在追 notification that TrackingNotifier posts. */
data class NotificationItem(val title: String, val text: String, val deepLink: String)
