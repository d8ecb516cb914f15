package tracking

/**
 * A state handed to the trackers: nothing, the user's id, one user property, or a screen view.
 */
sealed interface UserPropertyContract {

    object None : UserPropertyContract

    class UserId(val userId: String) : UserPropertyContract

    interface UserProperty : UserPropertyContract {
        val key: String
        val value: String
    }

    /**
     * Implementations name the screen by [screenName], [getPageName] or [getPath] and the event by
     * [getEventName] or [eventName]; each defaults to the others.
     */
    interface ScreenView : UserPropertyContract {
        fun screenName(): String? = getPageName()

        fun getPageName(): String? = getPath()

        fun getPath(): String? = screenName()

        fun getEventName(): String? = eventName()

        fun eventName(): String? = getEventName()

        val data: Map<String, Any>?
    }
}
