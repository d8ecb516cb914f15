/*
 * Fetches a disclaimer entry and wraps its legalCopy in a SponsoredPlpDisclaimer. A null legalCopy
 * throws from requireField and is caught into Result.Failure, while a null entry gives
 * Success(null).
 */
package app.contentful.usecase

import app.content.SponsoredPlpDisclaimer
import app.errors.MissingPropertyException
import contentful.ContentfulRepository
import io.Result
import usecase.DisclaimerUseCase

class DisclaimerUseCaseImpl(
    private val repository: ContentfulRepository
) : DisclaimerUseCase {

    override suspend fun fetchDisclaimer(contentfulKey: String): Result<SponsoredPlpDisclaimer?> {
        return try {
            Result.Success(
                repository.getDisclaimer(contentfulKey)?.let {
                    SponsoredPlpDisclaimer(
                        legalCopy = it.legalCopy.requireField("fetchDisclaimer", "legalCopy", contentfulKey)
                    )
                }
            )
        } catch (e: MissingPropertyException) {
            // Other exception types from the repository are not caught here.
            Result.Failure(e)
        }
    }

    private fun <T> T?.requireField(operation: String, property: String, id: String): T =
        this ?: throw MissingPropertyException(operation, property, "Missing for id: $id")
}
