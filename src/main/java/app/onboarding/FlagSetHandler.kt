/*
 * Stores the received Boolean in the activity's useNestedBeautyPlp field, overwriting the previous
 * value.
 */
package app.onboarding

import com.allelin.shoppersdrugmart.app.ui.MainActivity

class FlagSetHandler(private val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        activity.useNestedBeautyPlp = b
    }
}
