/*
 * Gives the layout's sectionHeading, falling back to an empty string when it is null.
 */
package app.contentful.landing

import app.content.ContentfulPageLayout

object NullToEmptyMapper : Function1<ContentfulPageLayout, String> {
    override fun invoke(it: ContentfulPageLayout): String {
        return it.sectionHeading ?: ""
    }
}
