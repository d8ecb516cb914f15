/*
 * Fetches the ad units for an environment, id and page type from the repository. It drops every
 * unit that has at least one restriction matching the given input. From the units left, it takes
 * the first whose ad position equals the requested position and maps it to a ContentfulAdUnit.
 * Missing required fields throw MissingPropertyException through checkNotMissing, and the single
 * catch turns that into Result.Failure. A null list, or no unit at the position, gives Success
 * with null data.
 */
package app.contentful.usecase

import app.content.ContentfulAdUnit
import app.content.FilterPredicate
import app.content.PropertiesCategoriesRestriction
import app.content.PropertiesPlatformRestriction
import app.content.RestrictionInput
import app.contentful.data.ContentfulRepository
import app.contentful.domain.AdUnitUseCase
import app.errors.MissingPropertyException
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkCategoriesRestriction
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkPlatformRestriction
import com.allelin.shoppersdrugmart.contentful.model.network.NetworkRestriction
import io.Result

class GetAdUnitUseCaseImpl(
    private val dataSource: ContentfulRepository
) : AdUnitUseCase {

    override suspend fun fetchAdUnit(
        environment: String,
        id: String,
        pageType: String,
        position: Int,
        restrictionInput: RestrictionInput
    ): Result<ContentfulAdUnit?> {
        try {
            // A null list from the repository passes through the safe calls below and ends as
            // Success with null data.
            val adUnits = dataSource.getAdUnits(environment, id, pageType)

            // Ad units with any restriction matching the input are left out
            val adUnitsFilterRestriction = adUnits?.filterNot {
                // A null restrictions list falls to the elvis false, so the unit is kept. Every
                // restriction is turned into a predicate before any is tested, so one restriction
                // missing a field fails the whole fetch even when another would match.
                it.adUnit.restrictionsList
                    ?.filterIsInstance<NetworkRestriction>()
                    ?.map { restriction ->
                        val filterPredicate: FilterPredicate = when (restriction) {
                            is NetworkCategoriesRestriction -> PropertiesCategoriesRestriction(
                                id = restriction.id.checkNotMissing("id", id),
                                showContent = restriction.showContent.checkNotMissing("showContent", id),
                                categories = restriction.categories.checkNotMissing("categories", id).toMutableList()
                            )
                            is NetworkPlatformRestriction -> {
                                PropertiesPlatformRestriction(
                                    id = restriction.id.checkNotMissing("id", id),
                                    targetPlatform = restriction.targetPlatform.checkNotMissing("targetPlatform", id)
                                )
                            }
                        }
                        filterPredicate
                    }
                    ?.any { filterPredicate -> filterPredicate.matches(restrictionInput) }
                    ?: false
            }

            val adUnit = adUnitsFilterRestriction
                ?.firstOrNull {
                    // Positions compare as text: position 2 matches adPosition "2" but not "02".
                    // Units are checked in order up to the first match, so a unit before the match
                    // that lacks adPosition throws.
                    it.adUnit.adPosition.checkNotMissing("adPosition", id) == position.toString()
                }

            return Result.Success(
                data = adUnit?.let {
                    val entryAdUnit = it.adUnit.checkNotMissing("adUnit", id)

                    ContentfulAdUnit(
                        adUnit = entryAdUnit.let {
                            ContentfulAdUnit.AdUnit(
                                slot = entryAdUnit.slot.checkNotMissing("slot", id),
                                adPosition = entryAdUnit.adPosition ?: "",
                                refreshRate = entryAdUnit.refreshRate,
                                lazyLoad = entryAdUnit.lazyLoad ?: false,
                                rowPlacementMobile = entryAdUnit.rowPlacementMobile ?: 0,
                                rowPlacementTablet = entryAdUnit.rowPlacementTablet ?: 0,
                                sizeList = entryAdUnit.sizeList ?: ""
                            )
                        }
                    )
                }
            )
        } catch (exception: MissingPropertyException) {
            return Result.Failure(
                errorType = exception
            )
        }
    }

    /**
     * Returns the receiver when it is non-null. Otherwise it throws MissingPropertyException
     * tagged with "fetchAdUnit", the field name and the requested id, which fetchAdUnit catches.
     */
    private fun <T : Any> T?.checkNotMissing(
        field: String,
        id: String
    ): T = this ?: throw MissingPropertyException(
        queryName = "fetchAdUnit",
        propertyName = field,
        providedMessage = "Missing for id: $id"
    )
}
