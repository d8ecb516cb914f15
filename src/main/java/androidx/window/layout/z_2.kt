/*
 * Relays window layout reports from the optional module in `a` to the per-activity listener
 * entries in `b`. Under the shared lock `d`, the first entry for an activity makes the module
 * start on that activity, and later entries for it replay the last stored layout. Removal drops
 * entries by callback and stops the module on any activity left with no entries. Each report
 * stores the layout on matching entries and runs delivery on each entry's executor.
 */
package androidx.window.layout

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class z_2(sidecar: SidecarCompat?) : a0_2 {

    @JvmField
    val a: i? = sidecar

    @JvmField
    val b = CopyOnWriteArrayList<b_2>()

    init {
        sidecar?.i(a_2())
    }

    override fun a(
        activity: Activity,
        executor: l5.c_2,
        consumer: d0_2
    ) {
        // Check whether the specified activity already has at least one listener. Keep this check
        // and further modification of `b` atomic.
        d.withLock {
            // With no module, the consumer gets an empty layout at once on the calling thread, not
            // via the executor, and no entry is kept.
            val moduleImpl = a ?: run {
                consumer.accept(g0_2(emptyList()))
                return
            }

            // Must be read before the add below, or the new entry would always count as an
            // existing one.
            val hasExistingListeners = b.any { it.a == activity }
            val listener = b_2(activity, executor, consumer)
            // Register the new listener before the sidecar is told about the activity.
            b.add(listener)
            if (!hasExistingListeners) {
                moduleImpl.a(activity)
            } else {
                // otherwise the layout info should have been previously reported
                // (if available) and we can report it now.
                val storedInfo = b.firstOrNull { it.a == activity }?.d
                if (storedInfo != null) {
                    listener.d = storedInfo
                    executor.execute { consumer.accept(storedInfo) }
                }
            }
        }
    }

    override fun b(callback: a4.a_2<g0_2>) {
        d.withLock {
            val moduleImpl = a ?: return

            // Compared by reference, so every entry using this exact callback is removed, whatever
            // its activity.
            val removedListeners = b.filter { it.c === callback }
            b.removeAll(removedListeners)
            for (listener in removedListeners) {
                val hasListeners = b.any { it.a == listener.a }
                if (!hasListeners) {
                    moduleImpl.b(listener.a)
                }
            }
        }
    }

    class b_2(
        @JvmField val a: Activity,
        executor: l5.c_2,
        callback: d0_2
    ) {
        @JvmField
        val b: Executor = executor

        @JvmField
        val c: a4.a_2<g0_2> = callback

        @JvmField
        var d: g0_2? = null
    }

    inner class a_2 : i.a_2 {

        override fun a(
            activity: Activity,
            newLayout: g0_2
        ) {
            // Runs without the lock; the copy-on-write list iterates a snapshot, so concurrent
            // registration or removal cannot disturb it.
            b.forEach { listener ->
                if (listener.a == activity) {
                    listener.d = newLayout
                    listener.b.execute {
                        listener.c.accept(newLayout)
                    }
                }
            }
        }
    }

    companion object {

        @Volatile
        @JvmField
        var c: z_2? = null

        @JvmField
        val d = ReentrantLock()
    }
}
