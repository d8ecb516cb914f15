/*
 * Pairs a banner map with a null string; the stored repository is never read, so the second
 * element is always null.
 */
package app.contentful.landing

import app.content.BannersById
import app.ui.content.BannerData
import kotlin.jvm.internal.Lambda

class BrandPairMapper(private val repository: BannerData) :
    Lambda<Pair<BannersById, String?>>(1), Function1<BannersById, Pair<BannersById, String?>> {

    override fun invoke(banners: BannersById): Pair<BannersById, String?> {
        return Pair(banners, null)
    }
}
