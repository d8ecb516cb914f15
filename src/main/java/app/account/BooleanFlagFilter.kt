/*
 * Predicate that passes a switch state only when it is Loaded and checked; every other state
 * fails.
 */
package app.account

import app.accountlist.SwitchUpdateUiState
import kotlin.jvm.internal.Lambda

object BooleanFlagFilter : Lambda<Boolean>(1), Function1<SwitchUpdateUiState, Boolean> {
    override fun invoke(item: SwitchUpdateUiState) = item is SwitchUpdateUiState.Loaded && item.isChecked
}
