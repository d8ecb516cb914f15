/*
 * Describes a display ad slot by its ad request, list position and loading-state flag, with value
 * equality written out over exactly those three fields.
 */
package app.productlist.model

import ads.request.AdRequestModel

internal class DisplayAdBanner(
    private val adRequestModel: AdRequestModel,
    private val position: Int,
    private val showLoadingState: Boolean = false,
) : ItemBase() {

    /**
     * The flag adds 1 or 0, keeping hashCode consistent with equals over the same three fields.
     */
    override fun hashCode() = (adRequestModel.hashCode() * 31 + position) * 31 + (if (showLoadingState) 1 else 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayAdBanner) return false

        if (adRequestModel != other.adRequestModel) return false
        if (position != other.position) return false
        if (showLoadingState != other.showLoadingState) return false

        return true
    }

    override fun toString(): String {
        return "DisplayAdBanner(adRequestModel=$adRequestModel, position=$position, showLoadingState=$showLoadingState)"
    }
}
