package app.contentful.landing

import app.content.BannersById
import app.content.PageLayout2
import app.di5.Option

object LayoutExtractor : Function1<PageLayout2, Option<List<BannersById>>> {
    override fun invoke(pageLayoutData: PageLayout2): Option<List<BannersById>> {
        // Passes the Option through unchanged; absence is not turned into an empty list.
        return pageLayoutData.children
    }
}
