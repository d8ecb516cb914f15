package app.contentful.domain

import app.content.ContentSection
import io.Result

/** Reads a feature-tiles section of a landing page. */
interface FeatureTilesUseCase {
    suspend fun fetchFeatureTiles(componentId: String): Result<ContentSection?>
}
