/*
 * Returns the page layout's children Option as it is, without unwrapping it, giving the list of
 * BannersById groups.
 */
package app.contentful.landing

import app.content.BannersById
import app.content.ContentfulPageLayout
import app.di5.Option

object LayoutExtractor : Function1<ContentfulPageLayout, Option<List<BannersById>>> {
    override fun invoke(pageLayoutData: ContentfulPageLayout): Option<List<BannersById>> {
        return pageLayoutData.children
    }
}
