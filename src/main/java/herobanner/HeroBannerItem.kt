/*
 * Holds the id, text, colours, image URL and alt text shown by one hero banner page; every field
 * may be null.
 */
package herobanner

data class HeroBannerItem(val id: String?,
                          val headline: String?,
                          val bodyCopy: String?,
                          val backgroundColour: String?,
                          val textColour: String?,
                          val imageUrlRetina: String?,
                          val altText: String?)
