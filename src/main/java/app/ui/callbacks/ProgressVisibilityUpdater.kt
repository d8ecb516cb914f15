/*
 * Passes the received Int unchanged to expandableCardOne's setVisibility.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class ProgressVisibilityUpdater(private val d1: ProfileScreenBinding):Function1<Int,Unit> {
@Override
override fun invoke(visible: Int):Unit = d1.expandableCardOne.setVisibility(visible)
}
