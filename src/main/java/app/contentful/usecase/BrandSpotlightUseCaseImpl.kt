/*
 * Builds a BrandSpotlight from the repository's spotlight entry, using the entry's first child as
 * the content item and that child's first image. A when block checks the required fields in a
 * fixed order and returns a Failure naming the first one that is missing. It then rejects any
 * variant other than the banner constant. Only when every check passes are the fields, now known
 * to be non-null, used to build the result with at most four mapped products. A null entry yields
 * Success(null).
 */
package app.contentful.usecase

import app.content.BrandSpotlight
import app.content.Price2
import app.content.PriceRange2
import app.content.ProductItem
import app.errors.MissingPropertyException
import app.errors.MissingPropertyValueException
import contentful.ContentfulRepository
import io.Result
import usecase.BrandSpotlightUseCase
import java.math.BigDecimal

class BrandSpotlightUseCaseImpl(
    private val repository: ContentfulRepository
) : BrandSpotlightUseCase {

    override suspend fun fetchBrandSpotlight(id: String): Result<BrandSpotlight?> {
        // Each return inside this let leaves fetchBrandSpotlight itself, not the lambda, so the
        // first failing check ends the whole call.
        return repository.getBrandSpotlight(id)?.let { networkBrandSpotlight ->
            val contentItem = networkBrandSpotlight.children?.firstOrNull()
            val image = contentItem?.images?.firstOrNull()
            val items = networkBrandSpotlight.products

            val cta = contentItem?.cta

            val promotionName = cta?.name

            val promotionUrl = cta?.url

            // Order matters: each branch relies on the ones before it. A null children list is
            // reported as "children", while an empty list gets past that branch and fails as
            // "children.firstOrNull".
            when {
                networkBrandSpotlight.id == null ->
                    return propertyError("fetchBrandSpotlight", "id", id)

                networkBrandSpotlight.title == null ->
                    return propertyError("fetchBrandSpotlight", "title", id)

                networkBrandSpotlight.contentTypeId == null ->
                    return propertyError("fetchBrandSpotlight", "contentTypeId", id)

                // Missing values
                networkBrandSpotlight.children == null ->
                    return propertyError("fetchBrandSpotlight", "children", id)

                contentItem == null ->
                    return propertyError("fetchBrandSpotlight", "children.firstOrNull", id)

                items == null ->
                    return propertyError("fetchBrandSpotlight", "products", id)

                contentItem.headline == null ->
                    return propertyError("fetchBrandSpotlight", "children.firstOrNull.headline", id)

                // Reading headline.headline is possible only because the branch above has already
                // ruled out a null headline.
                contentItem.headline.headline == null ->
                    return propertyError("fetchBrandSpotlight","children.firstOrNull.headline.headline",id)

                contentItem.images == null ->
                    return propertyError("fetchBrandSpotlight", "children.firstOrNull.images", id)

                image == null ->
                    return propertyError("fetchBrandSpotlight", "children.firstOrNull.images.firstOrNull", id)

                image.imageUrlRetina == null ->
                    return propertyError("fetchBrandSpotlight", "children.firstOrNull.images.firstOrNull.imageUrl", id)

                contentItem.variant == null ->
                    return propertyError("fetchBrandSpotlight", "children.firstOrNull.variant", id)

                contentItem.bodyCopy == null ->
                    return propertyError("fetchBrandSpotlight", "children.firstOrNull.bodyCopy", id)

                // Size counts null entries, which are dropped later. For example, four products
                // with one null pass this check and produce three ProductItems.
                items.size < 4 ->
                    return propertyError("fetchBrandSpotlight", "products.size < 4", id)

                // Invalid values
                else ->
                    if (contentItem.variant != BRAND_SPOTLIGHT_BANNER) {
                        // Reached only when every required field is present. Any variant other
                        // than the banner constant fails, and the offending value is attached.
                        return Result.Failure(
                            MissingPropertyValueException(
                                operation = "fetchBrandSpotlight",
                                value = contentItem.variant,
                                property = "children.firstOrNull.variant",
                                additionalInfo = "Invalid for id: $id"
                            )
                        )
                    }
            }

            // Falling through the when guarantees non-null title, contentTypeId, variant,
            // headline, bodyCopy and imageUrlRetina. The id stored is the argument, not
            // networkBrandSpotlight.id.
            Result.Success(
                BrandSpotlight(
                    id = id,
                    title = networkBrandSpotlight.title,
                    contentfulCtId = networkBrandSpotlight.contentTypeId,
                    variant = contentItem.variant,
                    caption = contentItem.headline.headline,
                    description = contentItem.bodyCopy,
                    promotionName = promotionName,
                    promotionUrl = promotionUrl,
                    imagePath = image.imageUrlRetina,
                    productItems = items.filterNotNull().take(MAX_ITEMS_LENGTH).map { networkProduct ->

                        val badgeName = networkProduct.badges?.find { it?.type == "RIBBON" }?.name
                        val brandName = networkProduct.brandName
                        val catalogRefId = networkProduct.id
                        val goodToGo = networkProduct.smallThumbnail
                        val isFavourite = networkProduct.isFavourite
                        val isOutOfStock = networkProduct.isOutOfStock
                        // A missing price becomes zero instead of failing. BigDecimal.valueOf
                        // uses the Double's shortest decimal text, so 0.1 stays 0.1.
                        val itemPriceValue = BigDecimal.valueOf(networkProduct.price?.numericalPrice ?: 0.0)
                        val itemPriceText = networkProduct.price?.formattedPrice
                        val name = networkProduct.name
                        // Takes the name of the first OFFER badge, as badgeName does for RIBBON; a
                        // null badge list or no match gives null.
                        val variant = networkProduct.badges?.find { it?.type == "OFFER" }?.name
                        // For example, a rating of 80 gives 80 × 5.0 / 100 = 4.0 stars.
                        val rateValue = ((networkProduct.rating * RATING_FACTOR) / RATING_DIVISOR).toFloat()
                        // A missing salePrice gives a zero was-price value, while its text stays
                        // null.
                        val wasPriceValue = BigDecimal.valueOf(networkProduct.salePrice?.numericalPrice ?: 0.0)
                        val wasPriceText = networkProduct.salePrice?.formattedPrice

                        // Each bound becomes a Price2 only when both its text and its number
                        // exist; otherwise that bound is null. priceRange itself is null only when
                        // the product has none.
                        val priceRange = networkProduct.priceRange?.let { priceRange ->
                            PriceRange2(
                                maxPrice = priceRange.maxPrice?.run {
                                    formattedPrice?.let { formattedPrice ->
                                        numericalPrice?.let { numericalPrice ->
                                            Price2(formattedPrice, BigDecimal.valueOf(numericalPrice))
                                        }
                                    }
                                },
                                minPrice = priceRange.minPrice?.run {
                                    formattedPrice?.let { formattedPrice ->
                                        numericalPrice?.let { numericalPrice ->
                                            Price2(formattedPrice, BigDecimal.valueOf(numericalPrice))
                                        }
                                    }
                                }
                            )
                        }

                        // Missing brandName, smallThumbnail and price text become empty strings,
                        // while name, catalogRefId and wasPriceText are passed through unchanged.
                        ProductItem(
                            badgeName = badgeName,
                            brandName = brandName ?: "",
                            catalogRefId = catalogRefId,
                            goodToGo = goodToGo ?: "",
                            isFavourite = isFavourite,
                            isOutOfStock = isOutOfStock,
                            itemPriceValue = itemPriceValue,
                            itemPriceText = itemPriceText ?: "",
                            name = name,
                            variant = variant,
                            rateValue = rateValue,
                            wasPriceValue = wasPriceValue,
                            wasPriceText = wasPriceText,
                            priceRange = priceRange
                        )
                    }
                )
            )
        } ?: Result.Success(null)
    }

    /**
     * Typed as Result<BrandSpotlight?> so the when branches can return it straight from
     * fetchBrandSpotlight.
     */
    private fun propertyError(operation: String, property: String, id: String): Result<BrandSpotlight?> =
        Result.Failure(MissingPropertyException(operation, property, "Missing for id: $id"))

    private companion object {
        // The only variant accepted; any other child variant fails the fetch.
        const val BRAND_SPOTLIGHT_BANNER = "brandSpotlightBanner"
        // Caps the mapped products after nulls are removed.
        const val MAX_ITEMS_LENGTH = 4

        // Converts the percentage rating to a five-star scale.
        const val RATING_FACTOR = 5.0
        const val RATING_DIVISOR = 100
    }

}
