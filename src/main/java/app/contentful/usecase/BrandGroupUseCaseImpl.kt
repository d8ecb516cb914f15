/*
 * Fetches the brand group entries for a key and entry id and maps each one to a
 * ContentfulBrandGroup, requiring its brandGroup, groupType and brands. requireField throws
 * MissingPropertyException on the first null field, and the surrounding try turns that into
 * Result.Failure. A null repository result passes through the safe-call map as
 * Result.Success(null).
 */
package app.contentful.usecase

import app.content.ContentfulBrandGroup
import app.errors.MissingPropertyException
import contentful.ContentfulRepository
import io.Result
import usecase.BrandGroupUseCase

class BrandGroupUseCaseImpl(
    private val repository: ContentfulRepository
) : BrandGroupUseCase {

    override suspend fun fetchBrandGroup(
        contentfulKey: String,
        entryId: String
    ): Result<List<ContentfulBrandGroup>?> =
        try {
            // One entry with a missing field discards every entry already mapped, because the
            // exception leaves map before Success is built.
            Result.Success(
                repository.getBrandGroups(contentfulKey, entryId)?.map { networkBrandGroup ->
                    val brandGroup = requireField("brandGroup", networkBrandGroup.brandGroup, entryId)

                    val groupType = requireField(
                        "groupType",
                        brandGroup.groupType,
                        entryId
                    )
                    val brands = requireField(
                        "brands",
                        brandGroup.brands,
                        entryId
                    )

                    return@map ContentfulBrandGroup(
                        brandGroup = ContentfulBrandGroup.BrandGroup(
                            groupType = groupType,
                            brands = brands
                        )
                    )
                }
            )
        } catch (e: MissingPropertyException) {
            // Only MissingPropertyException becomes a Failure; any other exception from the
            // repository call reaches the caller.
            Result.Failure(e)
        }

    // Throws when a required field of the brand group entry is null.
    private fun <T> requireField(property: String, value: T?, id: String): T =
        value ?: throw MissingPropertyException("fetchBrandGroup", property, "Missing for id: $id")

}
