/*
 * On true, and only while the owner still has a context, passes a fixed URI to the owner's deep
 * link handler; false is ignored.
 */
package account

import android.net.Uri

internal class LockedStateHandler(private val owner: PharmacyStatusFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            owner.context?.run {
                owner.deepLinkHandler
                    .handleUri(this, Uri.parse("com.example.app:///drx-locked"), null)
            }
        }
    }
}
