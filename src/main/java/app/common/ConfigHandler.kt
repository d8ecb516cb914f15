/*
 * Stores each received coach mark config on CoachMarkManager and marks as seen every coach mark
 * whose hide date has passed.
 */
package app.common

import app.model.ConfigCoachMark
import java.util.Calendar

class ConfigHandler : Function1<ConfigCoachMark?, Unit> {
    override fun invoke(configCoachMark: ConfigCoachMark?) {
        CoachMarkManager.run {
            coachMarkConfig = configCoachMark
            configCoachMark?.coachMarks?.map { item ->
                val currentTime = Calendar.getInstance().timeInMillis
                // Times are epoch milliseconds. A null hide date compares the time with itself and
                // never marks, while a hide date of 1000 at time 2000 does mark.
                if (currentTime > item.coachMarksHideDate ?: currentTime) {
                    item.coachMarkId?.toInt()?.let {
                        markCoachMarkSeen(it)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val instance: ConfigHandler = ConfigHandler()
    }
}
