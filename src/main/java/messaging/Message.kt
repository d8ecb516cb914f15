package messaging

/**
 * A message on a page's [MessageQueue]: component messages, page events and the host's lifecycle
 * messages all implement it.
 */
interface Message

/**
 * The host screen's lifecycle, told to the page's components.
 */
sealed interface LifecycleMessage : Message {
    /** The host screen went to the background. */
    data object Pause : LifecycleMessage
}

/**
 * What a page's queue reports about itself rather than about a component.
 */
sealed interface MessageQueueItem : Message {
    /** A component's coroutine failed with [throwable]. */
    data class Error(val throwable: Throwable) : MessageQueueItem
}

/**
 * Messages of the insiders screen.
 */
sealed interface InsidersMessage : Message {
    /** The screen opened the collection [collectionId]. */
    data class CollectionSelected(val collectionId: String) : InsidersMessage
}

/**
 * What the product tile collections of a page tell each other.
 */
sealed interface MessageEvent : Message {
    /** A tile's stepper expanded: the other collections collapse theirs. */
    data object Contract : MessageEvent
}
