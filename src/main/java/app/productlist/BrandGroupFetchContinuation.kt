/*
 * Delegates to the view model's favouritesRepository to fetch a brand group.
 */
package app.productlist

private suspend fun brandGroupFetch(
    repository: BeautyProductDetailViewModel,
    brandCode: String,
    groupCode: String,
) = repository.favouritesRepository.getBrandGroup(brandCode, groupCode)
