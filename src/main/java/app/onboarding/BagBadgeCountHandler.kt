/*
 * Mirrors the bag item count onto the activity's badge drawable. Positive counts show the badge
 * with that number, while zero or negative counts hide it and clear the number.
 */
package app.onboarding

import com.allelin.shoppersdrugmart.app.ui.MainActivity

class BagBadgeCountHandler(private val activity: MainActivity) : Function1<Int, Unit> {
    override fun invoke(count: Int) {
        val bagBadgeDrawable = activity.bagBadgeDrawable

        if (count > 0) {
            bagBadgeDrawable.setVisible(true)
            bagBadgeDrawable.number = count
        } else {
            bagBadgeDrawable.setVisible(false)
            bagBadgeDrawable.clearNumber()
        }
    }
}
