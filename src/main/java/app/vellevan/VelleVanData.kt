/*
 * Holds one tile's id, used for diffing and clicks, plus its display text and image.
 */
package app.vellevan

data class VelleVanData(
    val id: String,
    val heading: String,
    val bodyCopy: String,
    val imageUrl: String,
    val imageContentDescription: String
)
