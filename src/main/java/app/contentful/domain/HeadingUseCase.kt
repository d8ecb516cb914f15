package app.contentful.domain

import app.content.Heading
import io.Result

/** Reads one heading section of a landing page. */
interface HeadingUseCase {
    suspend fun fetchHeading(headingId: String): Result<Heading?>
}
