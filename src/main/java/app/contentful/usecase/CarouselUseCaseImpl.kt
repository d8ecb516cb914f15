/*
 * Fetches a carousel entry and turns the banner of its first non-null child into a
 * SponsoredPlpHero. A null children list makes requireField throw MissingPropertyException, which
 * is caught into Result.Failure. A null entry gives Success(null).
 */
package app.contentful.usecase

import app.content.SponsoredPlpHero
import app.errors.MissingPropertyException
import contentful.ContentfulRepository
import io.Result
import usecase.CarouselUseCase

class CarouselUseCaseImpl(
    private val repository: ContentfulRepository
) : CarouselUseCase {

    override suspend fun fetchCarousel(contentfulKey: String): Result<SponsoredPlpHero?> {
        return try {
            Result.Success(
                repository.getCarousel(contentfulKey)?.let {
                    // Only a null list fails. An empty or all-null list, or a child without a
                    // banner, yields a hero whose fields are all empty strings.
                    val banner = it.carousel.children.requireField("getContentfulCarousel", "children", contentfulKey)
                        .filterNotNull().firstOrNull()?.banner
                    SponsoredPlpHero(
                        headline = banner?.headline ?: "",
                        body = banner?.body ?: "",
                        imageUrl = banner?.imageURLRetina ?: "",
                        imageAltText = banner?.imageAltText ?: "",
                        backgroundColor = banner?.backgroundColor ?: "",
                        textColor = banner?.textColor ?: ""
                    )
                }
            )
        } catch (e: MissingPropertyException) {
            Result.Failure(e)
        }
    }

    /**
     * Returns the receiver when it is non-null; otherwise it throws, and fetchCarousel catches the
     * exception.
     */
    private fun <T> T?.requireField(operation: String, property: String, id: String): T =
        this ?: throw MissingPropertyException(operation, property, "Missing for id: $id")
}
