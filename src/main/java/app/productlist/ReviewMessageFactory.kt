/*
 * Packs the four strings into a ShareData in the order message, recipient name, email, sender.
 */
package app.productlist

import support.ShareData

object ReviewMessageFactory : (String, String, String, String) -> ShareData<String> {
    override fun invoke(message: String, recipientName: String, email: String, sender: String): ShareData<String> {
        return ShareData(message, recipientName, email, sender)
    }
}
