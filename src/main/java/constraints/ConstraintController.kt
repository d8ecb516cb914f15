package constraints

import androidx.work.impl.model.WorkSpec


import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * A template for rules to determine when work is eligible to run.
 *
 * @param <T> Type of data used to make decisions.
 */
abstract class ConstraintController<T>(val tracker: ConstraintTracker<T>) : androidx.work.impl.constraints.ConstraintListener<T> {

    /**
     * Holds only specs for which hasConstraint is true. replace() rebuilds this list and
     * matchingWorkSpecIds in the same order.
     */
    val matchingWorkSpecs = ArrayList<WorkSpec>()
    val matchingWorkSpecIds = ArrayList<String>()
    var listener: ConstraintListener? = null
    /**
     * This is the last value from the tracker and is null until the first onConstraintChanged.
     * notifyListener treats null as constrained.
     */
    var currentValue: T? = null

    /**
     * @param workSpec The current WorkSpec.
     * @return if the specific task requires this constraint.
     */
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * @param value The current state of device status.
     * @return if the device status is constrained.
     */
    abstract fun isConstrained(value: T): Boolean

    override fun onConstraintChanged(value: T) {
        currentValue = value
        notifyListener(listener, value)
    }

    /**
     * Replaces the collection of [WorkSpec]s to listen to for constraint changes.
     *
     * @param workSpecs The [WorkSpec]s to listen to.
     */
    fun replace(workSpecs: MutableIterable<WorkSpec>) {
        matchingWorkSpecs.clear()
        matchingWorkSpecIds.clear()
        for (spec in workSpecs) {
            if (hasConstraint(spec)) {
                matchingWorkSpecs.add(spec)
            }
        }
        for (spec in matchingWorkSpecs) {
            matchingWorkSpecIds.add(spec.id)
        }
        // With no matching specs this controller leaves the tracker, and notifyListener below
        // returns without calling the listener.
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this)
        } else {
            // Register with the tracker; the first listener reads the initial state and starts
            // tracking, and a controller already registered is not called again.
            tracker.addListener(this)
        }
        notifyListener(listener, currentValue)
    }

    /**
     * Does nothing when no spec matches or no listener is set. A null value counts as not met, so
     * work waits for a real state.
     */
    fun notifyListener(listener: ConstraintListener?, value: T?) {
        if (matchingWorkSpecs.isEmpty() || listener == null) {
            return
        }
        if (value == null || isConstrained(value)) {
            listener.onConstraintsNotMet(matchingWorkSpecs)
        } else {
            listener.onConstraintsMet(matchingWorkSpecs)
        }
    }

    interface ConstraintListener {
        fun onConstraintsMet(workSpecs: ArrayList<WorkSpec>)
        fun onConstraintsNotMet(workSpecs: ArrayList<WorkSpec>)
    }
}
