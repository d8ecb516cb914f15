/*
 * Defines the closed set of rows a list can hold, each giving the base class a type and a span
 * size. Every data-class row reports its own id as its type, while the singleton rows keep the
 * constant passed to the base. isItemSame matches rows by type alone and isContentSame by full
 * equality, so row identity and row content are judged separately.
 */
package pharmacy.autopay

import com.allelin.shoppersdrugmart.common.model.DrugImageRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.model.StoreRegularHours

/**
 * type is open so rows can replace the stored value with a getter; spanSize is always a constant
 * fixed by each subclass.
 */
sealed class ListItem(
    open val type: Int,
    val spanSize: Int
) {
    /**
     * Every subclass compares type only, so changed fields never stop two rows from matching.
     */
    abstract fun isItemSame(old: ListItem): Boolean
    /**
     * Every subclass uses ==, which for data classes compares each constructor property and for
     * objects means the same instance.
     */
    abstract fun isContentSame(old: ListItem): Boolean

    /**
     * Default id 4 gives type 4; backgroundColor takes part in equality, so a colour change counts
     * as changed content.
     */
    data class SpacerItem(val backgroundColor: Int, val id: Int = 4) : ListItem(id, 6) {
        override val type: Int get() = id
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old
    }

    /**
     * Toggling isEnabled keeps the match on type 2 but makes isContentSame false.
     */
    data class AutoRefillItem(val isEnabled: Boolean, val id: Int = 2) : ListItem(id, 2) {
        override val type: Int get() = id
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old
    }

    /**
     * Holds nothing but id, so two titles with equal id pass both checks.
     */
    data class TitleItem(val id: Int = 0) : ListItem(id, 0) {
        override val type: Int get() = id
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old
    }

    /**
     * id has no default here, so each footer needs one supplied; title and event are compared
     * through their own equals.
     */
    data class NavFooterItem(
        val id: Int,
        val title: String,
        val event: NavigationEvent
    ) : ListItem(id, 5) {
        override val type: Int get() = id
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old
    }

    /**
     * Names and title affect only content equality; matching uses the id, default 3.
     */
    data class FamilyMemberSelectionItem(val firstName: String, val lastName: String, val title: String, val id: Int = 3) : ListItem(id, 10) {
        override val type: Int get() = id
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old
    }

    /**
     * Identity rests on the caller's id alone; a change in any of the other twenty properties,
     * such as refillsLeft, makes isContentSame false while isItemSame stays true.
     */
    data class DrugCardItem(
        val id: Int,
        val drugId: String,
        val canRefill: Boolean,
        val canRefillLabel: String,
        val name: String?,
        val rxNumber: String,
        val brandName: String,
        val nextRefill: String,
        val refillsLeft: String,
        val quantity: String,
        val isAutoRefillEnabled: Boolean,
        val din: String,
        val drugImageRequest: DrugImageRequest,
        val storeId: String?,
        val isAutoRefillEligible: Boolean,
        val refillStatusIcon: Int,
        val infoText: String?,
        val infoTextBackgroundColor: Int,
        val statusDate: String,
        val isRenewal: Boolean,
        val isRenewable: Boolean
    ) : ListItem(id, 4) {
        override val type: Int get() = id
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old
    }

    data class StoreItem(
        val storeId: Int,
        val storeNumber: String,
        val storeName: String,
        val storeAddress: String,
        val isProxy: Boolean,
        val maxLeadTime: Int,
        val isEligibleSmarterPickup: Boolean,
        val storeHours: List<StoreRegularHours>
    ) : ListItem(storeId, 3) {
        /**
         * Mirrors storeId, so for storeId 12 both id and type are 12.
         */
        val id: Int get() = storeId
        override val type: Int get() = id
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old
    }

    data class StoreAvailableAutomaticPaymentsItem(
        val storeId: String,
        val id: Int,
        val isMoreThanOnePatient: Boolean
    ) : ListItem(-5, 13) {
        /**
         * type reads id, so the -5 handed to the base is not what this row reports.
         */
        override val type: Int get() = id
        override fun isItemSame(old: ListItem) = type == old.type
        /**
         * Equality still comes from the data class over all three properties, and the hash uses
         * the same ones; for id 2, storeId hash h and more than one patient it gives (62 + h) * 31
         * + 1.
         */
        override fun isContentSame(old: ListItem) = this == old

        // Hash and text put the id ahead of the store id
        override fun hashCode(): Int =
            (id * 31 + storeId.hashCode()) * 31 + (if (isMoreThanOnePatient) 1 else 0)

        /**
         * The label drops the Item suffix of the class name.
         */
        override fun toString(): String =
            "StoreAvailableAutomaticPayments(id=$id, storeId=$storeId, isMoreThanOnePatient=$isMoreThanOnePatient)"
    }

    data class StoreNotAvailableAutomaticPaymentsItem(
        val storeId: String,
        val id: Int,
        val isMoreThanOnePatient: Boolean
    ) : ListItem(id, 11) {
        override val type: Int get() = id
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old

        // Hash and text put the id ahead of the store id
        override fun hashCode(): Int =
            (id * 31 + storeId.hashCode()) * 31 + (if (isMoreThanOnePatient) 1 else 0)

        override fun toString(): String =
            "StoreNotAvailableAutomaticPayments(id=$id, storeId=$storeId, isMoreThanOnePatient=$isMoreThanOnePatient)"
    }

    /**
     * Singletons do not override type, so it stays the base value, here -2.
     */
    object EmptyItem : ListItem(-2, 9) {
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old
    }

    /**
     * Equality is identity, so isContentSame holds only against ErrorItem itself.
     */
    object ErrorItem : ListItem(-3, 8) {
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old
    }

    object RetryItem : ListItem(-4, 12) {
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old
    }

    /**
     * Reports type -5 with span size 7.
     */
    object ProgressItem : ListItem(-5, 7) {
        override fun isItemSame(old: ListItem) = type == old.type
        override fun isContentSame(old: ListItem) = this == old
    }
}
