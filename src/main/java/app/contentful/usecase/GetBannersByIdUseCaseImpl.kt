/*
 * Turns a banner group fetched by id into BannersById, mapping each child to an ad, promo or hero
 * banner. prefetchBanners only forwards to the repository's loadBanners and returns nothing.
 * fetchBannersById reads one group and validates every child. The banner type depends on both the
 * child's variant and the number of children in the group. A missing required field, or a variant
 * and count pair with no match, throws an exception that the two catches turn into Result.Failure.
 * A null group gives Success with null data.
 */
package app.contentful.usecase

import app.content.BannersById
import app.content.DynamicAdBanner
import app.content.DynamicHeroBanner
import app.content.DynamicPromoBanner
import app.contentful.data.ContentfulRepository
import app.contentful.domain.BannersByIdUseCase
import app.errors.MissingPropertyException
import app.errors.MissingPropertyValueException
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkBannersById
import io.Result

class GetBannersByIdUseCaseImpl(
    private val dataSource: ContentfulRepository
) : BannersByIdUseCase {

    override suspend fun prefetchBanners(environment: String, pageType: String) {
        dataSource.loadBanners(environment, pageType)
    }

    override suspend fun fetchBannersById(
        id: String,
        environment: String
    ): Result<BannersById?> {
        try {
            val bannersById = dataSource.getBannersById(id, environment)

            return Result.Success(
                data = bannersById
                    ?.run {
                        // Inside run, this.id is the network group's own id, while the bare id is
                        // the requested one, used only in error messages. All children are mapped
                        // and validated before the list is trimmed. With seven hero children, a
                        // bad seventh child still fails the fetch, though only the first five
                        // would be kept.
                        BannersById(
                            id = this.id.checkNotMissing("id", id),
                            children = this.children
                                .checkNotMissing("children", id)
                                .toMutableList()
                                .mapChildren(id)
                                // More than two banners are capped at five
                                .run { if (size > 2) take(5) else this }
                        )
                    }
            )
        } catch (exception: MissingPropertyException) {
            return Result.Failure(
                errorType = exception
            )
        } catch (exception: MissingPropertyValueException) {
            return Result.Failure(
                errorType = exception
            )
        }
    }

    /**
     * Inside the map, size is the number of children in the whole group, not of any trimmed list.
     * Every field below is checked before the variant is looked at. So a child missing, for
     * example, bodyCopy fails even as a promo banner that never uses it.
     */
    private fun List<NetworkBannersById.Children>.mapChildren(id: String) =
        this
            .map { children ->
                val variant = children.variant.checkNotMissing("children.variant", id)
                val childrenId = children.id.checkNotMissing("children.id", id)
                val title = children.title.checkNotMissing("children.title", id)
                val images = children.images.checkNotMissing("children.images", id)
                val detailsLink = children.detailsLink.checkNotMissing("children.detailsLink", id)
                val headline = children.headline?.headline.checkNotMissing("children.headline.headline", id)
                val description = children.bodyCopy.checkNotMissing("children.bodyCopy", id)
                // Only the first image is used, and an empty images list throws just as a missing
                // one does.
                val image = images.firstOrNull().checkNotMissing("children.firstOrNull.images.firstOrNull()", id)
                val imageUrlRetina = image.imageUrlRetina.checkNotMissing("children.image.firstOrNull.imageUrlRetina", id)
                val backgroundColor = children.backgroundColor.checkNotMissing("children.backgroundColor", id)
                val detailsLinkName = detailsLink.name.checkNotMissing("children.detailsLink.name", id)
                val detailsLinkUrl = detailsLink.url.checkNotMissing("children.detailsLink.url", id)

                // Example: one child with variant promoBanner gives DynamicPromoBanner, and two or
                // more heroBanner children give hero banners. A single heroBanner child, or a
                // marketingAdBanner in a group of two, reaches else and throws
                // MissingPropertyValueException.
                when {
                    size == 1 && variant == "marketingAdBanner" -> {
                        // textColor is passed unchecked as copyPlacement here, and eyebrow passes
                        // through unchecked.
                        DynamicAdBanner(
                            id = childrenId,
                            title = title,
                            headline = headline,
                            imageUrl = imageUrlRetina,
                            detailsLinkName = detailsLinkName,
                            detailsLinkUrl = detailsLinkUrl,
                            eyebrow = children.eyebrow,
                            backgroundColor = backgroundColor,
                            copyPlacement = children.textColor
                        )
                    }
                    size == 1 && variant == "promoBanner" -> DynamicPromoBanner(
                        id = childrenId,
                        title = title,
                        headline = headline,
                        imageUrl = imageUrlRetina,
                        detailsLinkName = detailsLinkName,
                        detailsLinkUrl = detailsLinkUrl,
                        eyebrow = children.eyebrow
                    )
                    // Only the hero case requires textColor. imageAltText passes through
                    // unchecked, and the child's title becomes the link title.
                    size >= 2 && variant == "heroBanner" -> DynamicHeroBanner(
                        id = childrenId,
                        headline = headline,
                        description = description,
                        imageUrl = imageUrlRetina,
                        imageAltText = image.altText,
                        backgroundColor = backgroundColor,
                        detailsLinkUrl = detailsLinkUrl,
                        detailsLinkCopyPlacement = children.textColor.checkNotMissing("children.textColor", id),
                        detailsLinkTitle = title
                    )
                    else -> throw MissingPropertyValueException("fetchBannersById",
                        message = "$variant and $size",
                        field = "children.variant and children.size", errorMessage = "Invalid for id: $id")
                }
            }

    /**
     * Same null check as in the ad unit use case, but errors are tagged with "fetchBannersById" as
     * the query name.
     */
    private fun <T : Any> T?.checkNotMissing(
        field: String,
        id: String
    ): T = this ?: throw MissingPropertyException(
        queryName = "fetchBannersById",
        propertyName = field,
        providedMessage = "Missing for id: $id"
    )
}
