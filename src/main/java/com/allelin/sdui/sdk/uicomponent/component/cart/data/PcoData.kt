package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass

/**
 * pcoMemberStateId is computed in the body, so JSON never sets or receives it. For example,
 * "logged_in_member" gives LOGGED_IN_MEMBER, and unknown text gives LOGGED_IN_NON_MEMBER.
 */
@JsonClass(generateAdapter = true)
public data class PcoData(
  public val pcoMemberState: String = "LOGGED_IN_NON_MEMBER",
  public val items: List<ItemData> = emptyList(),
  public val totalPoints: ItemData? = null
) {
  public enum class PcoMemberState {
    LOGGED_IN_MEMBER,
    LOGGED_IN_NON_MEMBER,
  }

  /**
   * Member state matched case-insensitively from [pcoMemberState], falling back to
   * [PcoMemberState.LOGGED_IN_NON_MEMBER] when no state matches.
   */
  public val pcoMemberStateId: PcoMemberState =
    PcoMemberState.values().firstOrNull { it.name.equals(pcoMemberState, ignoreCase = true) }
      ?: PcoMemberState.LOGGED_IN_NON_MEMBER
}
