package app.contentful.landing

import app.content.Banner
import app.content.BannersById

/**
 * Returns a nullable Banner taken from the children via firstOrNull().
 */
object FirstBannerItemSelector : (BannersById) -> Banner? {
    override fun invoke(p1: BannersById): Banner? {
        return p1.children.firstOrNull()
    }
}
