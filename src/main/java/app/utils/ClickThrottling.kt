package app.utils

import android.os.SystemClock
import android.view.View

/** The shortest time between two taps that both count. */
private const val THROTTLE_MILLIS = 500L

/**
 * Hands [value] to [onClick] on a tap of this view; a tap within [THROTTLE_MILLIS] of the last one
 * that counted is dropped. Binding again replaces the listener.
 */
fun <T> View.throttleFirstClicks(onClick: (T) -> Unit, value: T) {
    var lastTap = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastTap == 0L || now - lastTap >= THROTTLE_MILLIS) {
            lastTap = now
            onClick(value)
        }
    }
}
