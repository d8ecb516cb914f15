/*
 * Turns one product object from a GraphQL response into a ProductResponse tree using the Apollo
 * ResponseReader API. Each class pairs its constructor with a FIELDS array of ResponseField
 * descriptors, and Mapper.map walks the top-level array by index. It reads scalars directly and
 * nested objects through inline lambdas or through reader objects handed to readObject and
 * readFragment. Required values are forced with !!, so a null where the class expects a value ends
 * the mapping with NullPointerException, while optional values stay null. Mapper holds no state of
 * its own and only reads the FIELDS arrays, so each call to map builds an independent result.
 */
package app.contentful.graphql

import app.contentful.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Each property corresponds to the FIELDS entry at the same position. The properties typed
 * non-null are exactly typeName, rating, optimumPoints, id, isOutOfStock, isFavourite and name,
 * which are also the only descriptors with optional = false and the only reads in Mapper ending in
 * !!. badges has two levels of nullability: the list itself and each element.
 */
data class ProductResponse(
    val typeName: String,
    val rating: Double,
    val reviewCount: Int?,
    val badges: List<Badge2?>?,
    val optimumPoints: OptimumPoints,
    val brandName: String?,
    val id: String,
    val smallThumbnail: String?,
    val isOutOfStock: Boolean,
    val isFavourite: Boolean,
    val name: String,
    val holidayGiftValue: Int?,
    val price: Price2?,
    val salePrice: SalePrice?,
    val priceRange: PriceRange2?,
    val sponsoredCreative: SponsoredCreative?,
    val productType: String?
) {
    companion object {
        /**
         * Order matters here because Mapper reads these entries by position, fields[0] through
         * fields[16], in constructor order. Inserting, removing or moving one entry makes every
         * later index read the wrong key with the wrong typed reader. Entry 6 must stay a ResponseField.CustomTypeField,
         * because the mapper casts fields[6] to that type and would throw ClassCastException
         * otherwise.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
            ResponseField.forDouble("rating", "rating", emptyMap(), false, emptyList()),
            ResponseField.forInt(responseName = "reviewCount", fieldName = "reviewCount", arguments = null, optional = true, conditions = null),
            ResponseField.forList(responseName = "badges", fieldName = "badges", arguments = null, optional = true, conditions = null),
            ResponseField.forObject(responseName = "optimumPoints", fieldName = "optimumPoints", arguments = null, optional = false, conditions = null),
            ResponseField.forString(responseName = "brandName", fieldName = "brandName", arguments = null, optional = true, conditions = null),
            ResponseField.forCustomType("id", "id", emptyMap(), false, CustomType.ID, emptyList()),
            ResponseField.forString(responseName = "smallThumbnail", fieldName = "smallThumbnail", arguments = null, optional = true, conditions = null),
            ResponseField.forBoolean(responseName = "isOutOfStock", fieldName = "isOutOfStock", arguments = null, optional = false, conditions = null),
            ResponseField.forBoolean(responseName = "isFavourite", fieldName = "isFavourite", arguments = null, optional = false, conditions = null),
            ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = false, conditions = null),
            ResponseField.forInt(responseName = "holidayGiftValue", fieldName = "holidayGiftValue", arguments = null, optional = true, conditions = null),
            ResponseField.forObject(responseName = "price", fieldName = "price", arguments = null, optional = true, conditions = null),
            ResponseField.forObject(responseName = "salePrice", fieldName = "salePrice", arguments = null, optional = true, conditions = null),
            ResponseField.forObject(responseName = "priceRange", fieldName = "priceRange", arguments = null, optional = true, conditions = null),
            ResponseField.forObject(responseName = "sponsoredCreative", fieldName = "sponsoredCreative", arguments = null, optional = true, conditions = null),
            ResponseField.forString(responseName = "productType", fieldName = "productType", arguments = null, optional = true, conditions = null)
        )
    }

    /**
     * Hand-written in place of the data class default, so the first property prints as __typename
     * rather than typeName. equals, hashCode and copy are still generated from all seventeen
     * constructor properties. Nested values print through their own overrides, so badges shows its
     * elements as Badge(...) and price as Price(...).
     */
    override fun toString(): String =
        "ProductResponse(__typename=$typeName, rating=$rating, reviewCount=$reviewCount, badges=$badges, " +
            "optimumPoints=$optimumPoints, brandName=$brandName, id=$id, smallThumbnail=$smallThumbnail, " +
            "isOutOfStock=$isOutOfStock, isFavourite=$isFavourite, name=$name, " +
            "holidayGiftValue=$holidayGiftValue, price=$price, salePrice=$salePrice, priceRange=$priceRange, " +
            "sponsoredCreative=$sponsoredCreative, productType=$productType)"

    /**
     * One entry of badges. Both the list and each element may be null, so callers must handle a
     * null list and null items separately. uid is declared with ResponseField.CustomTypeField, the same descriptor kind
     * as the product id.
     */
    data class Badge2(
        val typeName: String,
        val uid: String,
        val name: String?,
        val type: String?
    ) {
        companion object {
            /**
             * Descriptors for one badge's keys, with uid required and name and type optional.
             * Mapper in this file never indexes this array: badge elements come from
             * TypedFieldMapper.INSTANCE, which readList applies to each list item reader.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType("uid", "uid", emptyMap(), false, CustomType.ID, emptyList()),
                ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "type", fieldName = "type", arguments = null, optional = true, conditions = null)
            )
        }

        /**
         * Prints the class as Badge rather than Badge2, so log output does not carry the Kotlin
         * class name.
         */
        override fun toString(): String =
            "Badge(__typename=$typeName, uid=$uid, name=$name, type=$type)"
    }

    /**
     * Required on every product: Mapper forces the object and both ints with !!. A response where
     * optimumPoints, base or bonus is null fails with NullPointerException instead of producing
     * zero points.
     */
    data class OptimumPoints(
        val typeName: String,
        val base: Int,
        val bonus: Int
    ) {
        companion object {
            /**
             * Read by index 0, 1 and 2 inside the inline lambda for fields[4], so the entries must
             * stay in typeName, base, bonus order.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forInt(responseName = "base", fieldName = "base", arguments = null, optional = false, conditions = null),
                ResponseField.forInt(responseName = "bonus", fieldName = "bonus", arguments = null, optional = false, conditions = null)
            )
        }

        override fun toString(): String =
            "OptimumPoints(__typename=$typeName, base=$base, bonus=$bonus)"
    }

    /**
     * The price data itself lives in fragments.priceResponse, so callers go through two levels to
     * reach it. Only typeName is read directly from the price object.
     */
    data class Price2(
        val typeName: String,
        val fragments: PriceFragments
    ) {
        companion object {
            /**
             * Mapper takes typeName from FIELDS[0]. The fragment is read through
             * PriceFragments.FIELDS, not through this array.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        override fun toString(): String =
            "Price(__typename=$typeName, fragments=$fragments)"

        /**
         * priceResponse is non-null because the readFragment result is forced with !!. A price
         * object whose fragment reader returns null aborts the whole product mapping, not just the
         * price.
         */
        data class PriceFragments(
            val priceResponse: PriceResponse
        ) {
            companion object {
                /**
                 * A fragment descriptor keyed on __typename. It is passed together with
                 * PriceResponseFactory.INSTANCE to readFragment inside Mapper's price lambda.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            /**
             * Every Fragments holder in this file prints under the same name Fragments. In logs, a
             * price and a sale price are told apart only by the enclosing Price( or SalePrice(
             * prefix.
             */
            override fun toString(): String =
                "Fragments(priceResponse=$priceResponse)"
        }
    }

    /**
     * Same shape as Price2 and holds the same PriceResponse type. However, its fragment is read
     * with FragmentParser instead of PriceResponseFactory.INSTANCE, so the two prices go through
     * different readers even though their Kotlin types match.
     */
    data class SalePrice(
        val typeName: String,
        val fragments: SalePriceFragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        override fun toString(): String =
            "SalePrice(__typename=$typeName, fragments=$fragments)"

        /**
         * As with PriceFragments, the fragment read is forced with !!, so a sale price object
         * whose fragment comes back null fails the product mapping with NullPointerException.
         */
        data class SalePriceFragments(
            val priceResponse: PriceResponse
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            override fun toString(): String =
                "Fragments(priceResponse=$priceResponse)"
        }
    }

    /**
     * Both bounds are optional, so a range may hold only a maximum, only a minimum or neither.
     * Mapper builds neither bound inline: it passes UnitFragmentParser for maxPrice and
     * SlotFragmentParser for minPrice straight to readObject.
     */
    data class PriceRange2(
        val typeName: String,
        val maxPrice: MaxPrice?,
        val minPrice: MinPrice?
    ) {
        companion object {
            /**
             * Index 1 feeds maxPrice and index 2 feeds minPrice. Swapping them would hand each key
             * to the other bound's reader.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "maxPrice", fieldName = "maxPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "minPrice", fieldName = "minPrice", arguments = null, optional = true, conditions = null)
            )
        }

        override fun toString(): String =
            "PriceRange(__typename=$typeName, maxPrice=$maxPrice, minPrice=$minPrice)"
    }

    /**
     * Every property but typeName is nullable, matching optional = true on each descriptor after
     * the first. An object carrying only __typename therefore still maps. The two nested objects,
     * creativeCost and rmpData, are produced by BannerContainerParser and SectionParser.
     */
    data class SponsoredCreative(
        val typeName: String,
        val adFormatType: String?,
        val creativeId: String?,
        val creativeCampaignId: String?,
        val creativeAdGroupId: String?,
        val creativePlacementId: String?,
        val creativeAdPlacementType: String?,
        val matchType: String?,
        val targetedKeyword: String?,
        val creativeCost: CreativeCost2?,
        val targetAdType: String?,
        val target: String?,
        val searchType: String?,
        val rmpData: RmpData?
    ) {
        companion object {
            /**
             * Mapper reads FIELDS[0] through FIELDS[13] in constructor order. Indices 9 and 13 are
             * the two objects and the rest are strings, so inserting an entry shifts every later
             * key onto the wrong property and reader.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "adFormatType", fieldName = "adFormatType", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "creativeId", fieldName = "creativeId", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "creativeCampaignId", fieldName = "creativeCampaignId", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "creativeAdGroupId", fieldName = "creativeAdGroupId", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "creativePlacementId", fieldName = "creativePlacementId", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "creativeAdPlacementType", fieldName = "creativeAdPlacementType", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "matchType", fieldName = "matchType", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "targetedKeyword", fieldName = "targetedKeyword", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "creativeCost", fieldName = "creativeCost", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "targetAdType", fieldName = "targetAdType", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "target", fieldName = "target", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "searchType", fieldName = "searchType", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "rmpData", fieldName = "rmpData", arguments = null, optional = true, conditions = null)
            )
        }

        /**
         * Lists all fourteen properties under their response names. creativeCost and rmpData print
         * through their own overrides as CreativeCost(...) and RmpData(...).
         */
        override fun toString(): String =
            "SponsoredCreative(__typename=$typeName, adFormatType=$adFormatType, creativeId=$creativeId, " +
                "creativeCampaignId=$creativeCampaignId, creativeAdGroupId=$creativeAdGroupId, " +
                "creativePlacementId=$creativePlacementId, creativeAdPlacementType=$creativeAdPlacementType, " +
                "matchType=$matchType, targetedKeyword=$targetedKeyword, creativeCost=$creativeCost, " +
                "targetAdType=$targetAdType, target=$target, searchType=$searchType, rmpData=$rmpData)"
    }

    /**
     * Upper bound of a PriceRange2, carrying a PriceResponse inside MaxPriceFragments. Its
     * instances come from UnitFragmentParser when Mapper reads PriceRange2.FIELDS[1].
     */
    data class MaxPrice(
        val typeName: String,
        val fragments: MaxPriceFragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        override fun toString(): String =
            "MaxPrice(__typename=$typeName, fragments=$fragments)"

        data class MaxPriceFragments(
            val priceResponse: PriceResponse
        ) {
            companion object {
                /**
                 * The same __typename-keyed fragment descriptor shape as PriceFragments.FIELDS,
                 * kept separately for the maximum bound.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            override fun toString(): String =
                "Fragments(priceResponse=$priceResponse)"
        }
    }

    /**
     * Lower bound of a PriceRange2, carrying a PriceResponse inside MinPriceFragments. Its
     * instances come from SlotFragmentParser when Mapper reads PriceRange2.FIELDS[2].
     */
    data class MinPrice(
        val typeName: String,
        val fragments: MinPriceFragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        override fun toString(): String =
            "MinPrice(__typename=$typeName, fragments=$fragments)"

        data class MinPriceFragments(
            val priceResponse: PriceResponse
        ) {
            companion object {
                /**
                 * The same __typename-keyed fragment descriptor shape as MaxPriceFragments.FIELDS,
                 * kept separately for the minimum bound.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            override fun toString(): String =
                "Fragments(priceResponse=$priceResponse)"
        }
    }

    /**
     * Holds a CreativeCostResponse fragment rather than a PriceResponse. It is produced by
     * BannerContainerParser when SponsoredCreative.FIELDS[9] is read.
     */
    data class CreativeCost2(
        val typeName: String,
        val fragments: CreativeCostFragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        override fun toString(): String =
            "CreativeCost(__typename=$typeName, fragments=$fragments)"

        /**
         * creativeCostResponse is declared non-null, so whatever builds this holder must supply a
         * value even when the enclosing creativeCost is present but empty.
         */
        data class CreativeCostFragments(
            val creativeCostResponse: CreativeCostResponse
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            override fun toString(): String =
                "Fragments(creativeCostResponse=$creativeCostResponse)"
        }
    }

    /**
     * Holds an RmpDataResponse fragment. It is produced by SectionParser when
     * SponsoredCreative.FIELDS[13] is read.
     */
    data class RmpData(
        val typeName: String,
        val fragments: RmpDataFragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        override fun toString(): String =
            "RmpData(__typename=$typeName, fragments=$fragments)"

        data class RmpDataFragments(
            val rmpDataResponse: RmpDataResponse
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            override fun toString(): String =
                "Fragments(rmpDataResponse=$rmpDataResponse)"
        }
    }

    /**
     * A singleton with no fields, so map needs no setup and keeps nothing between calls. It only
     * reads the FIELDS arrays of the classes above.
     */
    object Mapper {
        /**
         * Builds one ProductResponse from a reader positioned on a product object. Each
         * constructor argument reads one FIELDS entry, and nested objects receive a child reader
         * as it inside their lambda. For example, a product whose rating is null fails at
         * fields[1] with NullPointerException, whereas a product whose reviewCount is null simply
         * gets reviewCount = null.
         */
        fun map(reader: ResponseReader): ProductResponse {
            // Local alias for the top-level array. The bare indices below refer to it, while the
            // nested lambdas index their own class's FIELDS through it.
            val fields = ProductResponse.FIELDS
            // Kotlin evaluates named arguments in the order written, so the reads run from
            // fields[0] to fields[16]. The id read casts fields[6] to CustomTypeField and asks
            // readCustomType for a String. The badges read hands each list item reader to
            // TypedFieldMapper.INSTANCE, and the resulting list type permits null elements.
            return ProductResponse(
                typeName = reader.readString(fields[0])!!,
                rating = reader.readDouble(fields[1])!!,
                reviewCount = reader.readInt(fields[2]),
                badges = reader.readList(fields[3]) { it.readObject(TypedFieldMapper.INSTANCE) },
                optimumPoints = (reader.readObject(fields[4]) { OptimumPoints(
                    typeName = it.readString(OptimumPoints.FIELDS[0])!!,
                    base = it.readInt(OptimumPoints.FIELDS[1])!!,
                    bonus = it.readInt(OptimumPoints.FIELDS[2])!!
                )
                })!!,
                brandName = reader.readString(fields[5]),
                id = reader.readCustomType<String>(fields[6] as ResponseField.CustomTypeField)!!,
                smallThumbnail = reader.readString(fields[7]),
                isOutOfStock = reader.readBoolean(fields[8])!!,
                isFavourite = reader.readBoolean(fields[9])!!,
                name = reader.readString(fields[10])!!,
                holidayGiftValue = reader.readInt(fields[11]),
                price = reader.readObject(fields[12]) {  Price2(
                    typeName = it.readString(Price2.FIELDS[0])!!,
                    fragments = Price2.PriceFragments(
                        priceResponse = it.readFragment(Price2.PriceFragments.FIELDS[0], PriceResponseFactory.INSTANCE)!!
                    )
                )
                },
                salePrice = reader.readObject(fields[13]) { SalePrice(
                    typeName = it.readString(SalePrice.FIELDS[0])!!,
                    fragments = SalePrice.SalePriceFragments(
                        priceResponse = it.readFragment(SalePrice.SalePriceFragments.FIELDS[0], FragmentParser)!!
                    )
                )
                },
                priceRange = reader.readObject(fields[14]) { PriceRange2(
                    typeName = it.readString(PriceRange2.FIELDS[0])!!,
                    maxPrice = it.readObject(PriceRange2.FIELDS[1], UnitFragmentParser),
                    minPrice = it.readObject(PriceRange2.FIELDS[2], SlotFragmentParser)
                )
                },
                sponsoredCreative = reader.readObject(fields[15]) { SponsoredCreative(
                    typeName = it.readString(SponsoredCreative.FIELDS[0])!!,
                    adFormatType = it.readString(SponsoredCreative.FIELDS[1]),
                    creativeId = it.readString(SponsoredCreative.FIELDS[2]),
                    creativeCampaignId = it.readString(SponsoredCreative.FIELDS[3]),
                    creativeAdGroupId = it.readString(SponsoredCreative.FIELDS[4]),
                    creativePlacementId = it.readString(SponsoredCreative.FIELDS[5]),
                    creativeAdPlacementType = it.readString(SponsoredCreative.FIELDS[6]),
                    matchType = it.readString(SponsoredCreative.FIELDS[7]),
                    targetedKeyword = it.readString(SponsoredCreative.FIELDS[8]),
                    creativeCost = it.readObject(SponsoredCreative.FIELDS[9], BannerContainerParser),
                    targetAdType = it.readString(SponsoredCreative.FIELDS[10]),
                    target = it.readString(SponsoredCreative.FIELDS[11]),
                    searchType = it.readString(SponsoredCreative.FIELDS[12]),
                    rmpData = it.readObject(SponsoredCreative.FIELDS[13], SectionParser)
                )
                },
                productType = reader.readString(fields[16])
            )
        }
    }
}
