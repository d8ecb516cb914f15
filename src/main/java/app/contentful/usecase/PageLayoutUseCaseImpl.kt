package app.contentful.usecase

import com.allelin.shoppersdrugmart.contentful.model.network.NetworkPageLayout
import app.content.ContentfulPageLayout
import app.contentful.domain.PageLayoutUseCase
import app.contentful.repository.ContentfulRepository
import app.errors.MissingPropertyException
import io.Result

/**
 * Reference [PageLayoutUseCase] wrapping [ContentfulRepository].
 *
 * Mapping:
 * - Null entries in [NetworkPageLayout.children] are skipped; each remaining
 *   child carrying a null `id` or `contentTypeId` throws
 *   [MissingPropertyException]; [fetchPageLayout] converts it to
 *   [io.Result.Failure].
 * - A null or empty `variant` is translated to the sentinel `sdm_unset`
 *   so the public field is always non-null.
 * - The `contentTypeId` is required but not forwarded.
 * - The `sectionHeading` is forwarded verbatim, null when absent.
 * - A `null` backend response returns [io.Result.Success] with null.
 */
internal class PageLayoutUseCaseImpl(
  private val repository: ContentfulRepository,
) : PageLayoutUseCase {

  /**
   * Only MissingPropertyException becomes Failure. Other exceptions reach the caller.
   */
  override suspend fun fetchPageLayout(pageId: String): Result<ContentfulPageLayout?> = try {
    val network = repository.fetchPageLayout(pageId)
    // Unlike feature tiles, children has no minimum count. An empty or all-null list maps to an
    // empty list without error.
    val content = network?.let { layout ->
      ContentfulPageLayout(
        id = requireField("id", layout.id, pageId),
        title = requireField("title", layout.title, pageId),
        variant = layout.variant.takeUnless { it.isNullOrEmpty() }
          ?: "sdm_unset",
        sectionHeading = layout.also {
          // Checked only for presence, after id and title and before children. A layout missing
          // both title and contentTypeId therefore reports title.
          requireField("contentTypeId", it.contentTypeId, pageId)
        }.sectionHeading,
        children = requireField("children", layout.children, pageId)
          .filterNotNull()
          .map { child ->
            ContentfulPageLayout.ChildReference(
              id = requireField("children.id", child.id, pageId),
              contentTypeId = requireField("children.contentTypeId", child.contentTypeId, pageId),
            )
          },
      )
    }
    Result.Success(content)
  } catch (ex: MissingPropertyException) {
    Result.Failure(ex)
  }

  private fun <T : Any> requireField(fieldName: String, value: T?, pageId: String): T =
    value ?: throw MissingPropertyException(
      queryName = "fetchPageLayout",
      propertyName = fieldName,
      providedMessage = "Missing for id: $pageId",
    )
}
