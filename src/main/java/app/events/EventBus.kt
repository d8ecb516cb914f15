/*
 * Routes named events to weakly held observers. register files an enabled reference under an event
 * name. dispatch walks that event's list and calls each live observer. unregister disables the
 * observer's reference. All three lock the bus object, and dead references are pruned only while
 * an event is dispatched.
 */
package app.events

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedList
import java.util.WeakHashMap

/**
 * Event Bus is a publish/subscribe event system; observers are keyed by event name and held weakly.
 *
 */
object EventBus {

    /**
     * Maps each event name, null included, to its references in registration order; names are
     * never removed, and lists shrink only during dispatch.
     */
    private val observers: HashMap<String?, MutableList<ObserverRef>> = HashMap()

    @JvmStatic
    @Synchronized
    fun register(event: String?, obs: Observer) {
        val refOldRef = ObserverRef(obs)
        refOldRef.enabled = true
        // An observer keeps one live reference: registering it again, even under another event,
        // disables the earlier one, which then stays in its old list until pruned.
        val observerDetached = observerRefs.put(obs, refOldRef)
        observerDetached?.invalidate()

        var observersAtEvent = observers[event]
        if (observersAtEvent == null) {
            observersAtEvent = LinkedList()
            observers[event] = observersAtEvent
        }

        observersAtEvent.add(refOldRef)
    }

    @JvmStatic
    @Synchronized
    fun dispatch(
        event: String?,
        args: HashMap<String, Any>?
    ) {

        val observersAtEvent: MutableList<ObserverRef> = observers[event] ?: return
        if (observersAtEvent.isEmpty()) { return }

        val refItr = observersAtEvent.iterator()
        while (refItr.hasNext()) {
            val ref = refItr.next()
            // Disabled or collected references are dropped here, so unregister shrinks a list only
            // on that event's next dispatch.
            if (!ref.isAlive()) {
                synchronized(EventBus::class.java) {
                    refItr.remove()
                }
                continue
            }

            // each observer gets its own copy of the args map
            val clonedArgs = if (args != null) HashMap(args) else HashMap<String, Any>()
            ref.get()?.onEvent(clonedArgs)
        }
    }

    @JvmStatic
    @Synchronized
    fun unregister(obs: Observer) {
        observerRefs.remove(obs)?.invalidate()
    }

    /**
     * Keys are weak, so this index does not keep an observer reachable.
     */
    private val observerRefs: WeakHashMap<Observer, ObserverRef> = WeakHashMap()

    abstract class Observer {
        abstract fun onEvent(args: HashMap<String, Any>)
    }

    class ObserverRef(obs: Observer): WeakReference<Observer>(obs) {
        var enabled = false

        @Synchronized
        fun invalidate() {
            enabled = false
            this.clear()
        }

        @Synchronized
        fun isAlive(): Boolean {
            return enabled && get() != null
        }
    }
}
