/*
 * Maps any item UI state to Unit, discarding its content.
 */
package app.pharmacy.refill

import app.accountlist.SwitchUpdateUiState as ItemUiState
import kotlin.jvm.internal.Lambda

internal object ReturnUnitMapper : Lambda<Unit>(1), (ItemUiState) -> Unit {
    override fun invoke(state: ItemUiState) = Unit
}
