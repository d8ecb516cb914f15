/*
 * Outcomes of a completion step: success carrying a card model and its replacement, or cancelled,
 * failed or empty.
 */
package app.account.list

import app.context.Replacement
import app.pco.PcoCardModel

sealed class CompletionState {
    data class CompleteWithData(val model: PcoCardModel, val replacement: Replacement) : CompletionState()
    object CompletionStateCancelled : CompletionState()
    object CompletionStateFailed : CompletionState()
    object CompletionStateEmpty : CompletionState()
}
