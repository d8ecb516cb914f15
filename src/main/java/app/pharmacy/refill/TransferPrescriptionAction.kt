package app.pharmacy.refill

import app.webview.ActionResolver
import app.webview.ActionType

/**
 * The input string is ignored. The result depends only on the transfer action type.
 */
private class TransferPrescriptionAction(private val repository: ActionResolver): Function1<String, String?> {
    override fun invoke(p1: String) = repository.resolve(ActionType.TRANSFER_PRESCRIPTION)
}
