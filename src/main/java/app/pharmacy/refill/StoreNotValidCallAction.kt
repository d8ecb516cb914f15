package app.pharmacy.refill

import app.model.Result

/** A card that the pharmacy added: the step is done. */
object StoreNotValidCallAction : (HPPCardDetails) -> Boolean {
    override fun invoke(result: HPPCardDetails): Boolean = result is Result.Success
}
