/*
 * Returns the pair's first element, the DropdownItem, and ignores the second.
 */
package app.account

import account.menu.DropdownItem
import kotlin.jvm.internal.Lambda

object UserProfileExtractor : Lambda<DropdownItem?>(1), (Pair<DropdownItem, *>) -> DropdownItem? {
    override fun invoke(triple: Pair<DropdownItem, *>) =
        triple.first
}
