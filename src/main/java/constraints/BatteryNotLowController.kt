package constraints

import model.WorkSpec

import trackers.ConstraintTracker

class BatteryNotLowController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.batteryNotLow
    }

    /**
     * A false tracker value means the battery is low, so matching work is held.
     */
    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
