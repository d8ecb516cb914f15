/*
 * Loading row whose equality rests on class alone, so diffing treats any two loading rows as one
 * unchanged item.
 */
package app.accountlist

/**
 * Adapter loading item; all instances are equal to each other
 */
class AccountListLoadingItem : AccountListItem {

  override fun getViewType(): Int = 2

  override fun isItemTheSame(other: AccountListItem): Boolean {
    return this == other
  }

  override fun areContentsTheSame(other: AccountListItem): Boolean {
    return this == other
  }

  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else {
      other?.javaClass == AccountListLoadingItem::class.javaObjectType
    }
  }

  override fun hashCode(): Int {
    // A constant hash keeps hashCode consistent with class-only equality.
    return 2
  }
}
