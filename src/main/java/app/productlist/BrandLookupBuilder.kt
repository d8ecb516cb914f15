/*
 * Builds a map from lowercased brand code to its group code by walking every brand group and
 * writing each of its codes into the map given to the constructor, then returns that map itself,
 * so entries pile up across calls.
 */
package app.productlist

import app.content.ContentfulBrandGroup

private class BrandLookupBuilder(private val lookup: HashMap<String, String>) :
    (List<ContentfulBrandGroup>) -> Map<String, String> {
    override operator fun invoke(brandGroups: List<ContentfulBrandGroup>): Map<String, String> {
        brandGroups.map { group ->
            group.brandGroup.brandCodes
                .orEmpty()
                .copyToArrayList()
                .map { brandCode ->
                    lookup[brandCode.lowercase()] = group.brandGroup.groupCode.orEmpty()
                }
        }

        return lookup
    }
}
