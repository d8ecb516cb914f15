package app.contentful.domain

import app.content.ContentfulPageLayout
import io.Result

/** Reads a landing page's layout: its variant, heading and the ids of its sections. */
interface PageLayoutUseCase {
    suspend fun fetchPageLayout(pageId: String): Result<ContentfulPageLayout?>
}
