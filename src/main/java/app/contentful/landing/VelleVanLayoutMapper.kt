/*
 * Pairs a content section with a null string; the stored banner data is never read, so the second
 * element is always null.
 */
package app.contentful.landing

import app.content.ContentSection
import app.ui.content.BannerData
import kotlin.jvm.internal.Lambda

class VelleVanLayoutMapper(private val repository: BannerData) :
    Lambda<Pair<ContentSection, String?>>(1), Function1<ContentSection, Pair<ContentSection, String?>> {

    override fun invoke(section: ContentSection): Pair<ContentSection, String?> {
        return Pair(section, null)
    }
}
