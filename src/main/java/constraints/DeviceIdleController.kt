/*
 * Applies the constraint only to work that requires device idle, and treats a false tracker value
 * as constrained.
 */
package constraints

import androidx.work.impl.model.WorkSpec

import androidx.work.impl.constraints.trackers.ConstraintTracker

class DeviceIdleController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresDeviceIdle()
    }

    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
