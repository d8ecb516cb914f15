/*
 * Fetches a heading by id from the repository and maps it to a Heading; any missing required field
 * turns the whole fetch into a failure result.
 */
package app.contentful.usecase

import com.allelin.shoppersdrugmart.contentful.model.network.NetworkHeading
import app.content.Heading
import app.contentful.domain.HeadingUseCase
import app.contentful.repository.ContentfulRepository
import app.errors.MissingPropertyException
import io.Result

/**
 * Implementation of [HeadingUseCase], mapping the network
 * [NetworkHeading] into the client-facing [Heading].
 */
internal class HeadingUseCaseImpl(
  private val repository: ContentfulRepository,
) : HeadingUseCase {

  override suspend fun fetchHeading(headingId: String): Result<Heading?> = try {
    val network = repository.fetchHeading(headingId)
    val content = network?.let { heading ->
      Heading(
        id = requireField("id", heading.id, headingId),
        heading = heading.also {
          // contentTypeId is only checked, not stored, so its absence alone fails the fetch.
          requireField("contentTypeId", it.contentTypeId, headingId)
        }.let {
          // Returns the non-null headline object, which the next step unwraps to get the text
          // stored as the heading.
          requireField("headline", it.headline, headingId)
        }.let {
          requireField("headline.headline", it.getHeadline(), headingId)
        },
      )
    }
    // A null repository response yields Success with null content, not a failure.
    Result.Success(content)
  } catch (ex: MissingPropertyException) {
    // Only MissingPropertyException is converted; any other exception reaches the caller.
    Result.Failure(ex)
  }

  private fun <T : Any> requireField(fieldName: String, value: T?, headingId: String) =
    value ?: throw MissingPropertyException(
      queryName = "fetchHeading",
      propertyName = fieldName,
      providedMessage = "Missing for id: $headingId",
    )
}
