/*
 * Ad slot state holding a function that builds the ad's View from a Context.
 */
package ads.compose

import android.content.Context
import android.view.View

data class LoadedAdView(
    val view: (Context) -> View
) : AdSlotState
