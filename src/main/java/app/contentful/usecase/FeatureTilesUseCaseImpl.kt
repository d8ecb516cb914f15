package app.contentful.usecase

import com.allelin.shoppersdrugmart.contentful.model.network.NetworkFeatureTiles
import app.content.ContentSection
import app.contentful.domain.FeatureTilesUseCase
import app.contentful.repository.ContentfulRepository
import app.errors.ContentfulSizeException
import app.errors.MissingPropertyException
import io.Result

/**
 * Implementation of [FeatureTilesUseCase], mapping the network
 * [NetworkFeatureTiles] into the client-facing [ContentSection].
 *
 * Field policy: fail-entire. Any missing required field throws
 * [MissingPropertyException]. Null entries in [NetworkFeatureTiles.children] are
 * skipped; if fewer than three remain, the call throws [ContentfulSizeException],
 * otherwise at most the first five are kept. Optional fields (`altText`,
 * `bodyCopyLink`) are propagated as null when absent. Returns [io.Result.Success]
 * with null when the repository returns null. Both exceptions are converted to
 * [io.Result.Failure].
 */
internal class FeatureTilesUseCaseImpl(
  private val repository: ContentfulRepository,
) : FeatureTilesUseCase {

  /**
   * Only MissingPropertyException and ContentfulSizeException become Failure. Any other exception
   * from the repository or the mapping reaches the caller.
   */
  override suspend fun fetchFeatureTiles(componentId: String): Result<ContentSection?> = try {
    val network = repository.fetchFeatureTiles(componentId)
    // Required fields are checked in argument order, so the first missing one is the one reported.
    // The size check counts children after nulls are dropped, but the exception carries the raw
    // list size. For example, four entries with two nulls leave two, so it throws with size 4.
    // Only the first five kept children are validated, so a sixth with a missing id passes.
    val content = network?.let { tiles ->
      ContentSection(
        id = requireField("id", tiles.id, componentId),
        title = requireField("title", tiles.title, componentId),
        contentTypeId = requireField("contentTypeId", tiles.contentTypeId, componentId),
        children = requireField("children", tiles.children, componentId)
          .filterNotNull()
          .takeIf { it.size >= 3 }
          ?.take(5)
          ?.map { child ->
            ContentSection.ChildItem(
              id = requireField("children.id", child.id, componentId),
              title = requireField("children.title", child.title, componentId),
              headline = requireField("children.headline", child.headline?.headline, componentId),
              bodyCopy = requireField("children.bodyCopy", child.bodyCopy, componentId),
              imageUrl = requireField(
                "children.imageUrlRetina",
                child.imageUrlRetina,
                componentId,
              ),
              imageAltText = child.altText,
              bodyCopyLinkName = child.bodyCopyLink?.name,
              bodyCopyLinkUrl = child.bodyCopyLink?.url,
            )
          } ?: throw ContentfulSizeException(
          tiles.children?.size,
          "$componentId has less than 3 feature tiles",
        ),
      )
    }
    Result.Success(content)
  } catch (ex: MissingPropertyException) {
    Result.Failure(ex)
  } catch (ex: ContentfulSizeException) {
    Result.Failure(ex)
  }

  private fun <T : Any> requireField(fieldName: String, value: T?, componentId: String) =
    value ?: throw MissingPropertyException(
      queryName = "fetchFeatureTiles",
      propertyName = fieldName,
      providedMessage = "Missing for componentId: $componentId",
    )
}
