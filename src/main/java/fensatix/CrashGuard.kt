package fensatix

import androidx.fragment.app.q0_2
import instrument.CrashReport
import sdk.SdkConfig
import java.util.Collections
import java.util.WeakHashMap

/** Tracks objects that failed while the guard was enabled. */
object CrashGuard {

    /** When false, [reportCrash] does nothing. */
    @JvmField
    var enabled: Boolean = false

    /**
     * Weakly keyed, so recording an object never keeps it alive; its entry disappears once the
     * object is garbage-collected.
     */
    @JvmField
    val reportedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    /**
     * Records [lifecycleObject] and, when logging is enabled, reports [throwable].
     * Does nothing while the guard is disabled.
     */
    @JvmStatic
    fun reportCrash(lifecycleObject: Any, throwable: Throwable?) {
        if (!enabled) return
        // The object is recorded even when logging is off; only the reporting below depends on
        // logging.
        reportedObjects.add(lifecycleObject)
        if (SdkConfig.isLoggingEnabled()) {
            q0_2.f(throwable)
            CrashReport.Factory.create(throwable, CrashReport.Kind.FensaTix).save()
        }
    }

    @JvmStatic
    fun isReported(lifecycleObject: Any): Boolean {
        return reportedObjects.contains(lifecycleObject)
    }
}
