/*
 * Picks the first child banner of a BannersById, or null when it has no children.
 */
package app.contentful.landing

import app.content.Banner
import app.content.BannersById

object FirstEntryMapper : Function1<BannersById, Banner?> {
    override fun invoke(it: BannersById): Banner? {
        return it.children.firstOrNull()
    }
}
