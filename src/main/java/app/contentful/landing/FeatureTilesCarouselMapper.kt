package app.contentful.landing

import app.content.ContentSection
import app.vellevan.VelleVanData
import app.ui.content.ContentItem
import com.allelin.shoppersdrugmart.viewcomponents.contentful.vellevan.FeatureCarousel
import kotlin.jvm.internal.Lambda

class FeatureTilesCarouselMapper(private val viewModel: ContentfulDynamicLandingViewModel) :
    Lambda<ContentItem.VelleVanItem>(1), Function1<ContentSection, ContentItem.VelleVanItem> {

    override fun invoke(featureTiles: ContentSection): ContentItem.VelleVanItem {
        return ContentItem.VelleVanItem(
            id = featureTiles.id,
            data = FeatureCarousel.CarouselState(
                featureTiles.children.map { tile ->
                    VelleVanData(
                        id = tile.id,
                        title = tile.headline,
                        description = tile.bodyCopy,
                        imageUrl = tile.imageUrlRetina,
                        imageUrlFallback = tile.imageUrlRetina
                    )
                }
            )
        )
    }
}
