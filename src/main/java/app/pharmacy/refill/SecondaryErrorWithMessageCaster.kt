package app.pharmacy.refill

import app.errors3.AppError
import app.errors3.SecondaryErrorWithMessage

internal object SecondaryErrorWithMessageCaster : (AppError) -> SecondaryErrorWithMessage {
    /**
     * Unchecked cast: any other AppError subtype throws ClassCastException.
     */
    override fun invoke(it: AppError) = it as SecondaryErrorWithMessage
}
