/*
 * Sets one visibility value on both the badge text and the badge image, so the two show or hide
 * together.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class ViewVisibilityUpdater(private val d1: ProfileScreenBinding):Function1<Int,Unit> {
@Override
override fun invoke(visible: Int):Unit {
    d1.badgeClickableText.setVisibility(visible)
    d1.badgeImage.setVisibility(visible)
}
}
