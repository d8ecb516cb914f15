package app.pharmacy.refill

import app.model.Result

/** A card that the pharmacy refused to add (the step's submit error). */
object LearnMoreDialogArgs : (HPPCardDetails) -> Boolean {
    override fun invoke(result: HPPCardDetails): Boolean = result is Result.Failure
}
