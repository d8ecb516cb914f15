/*
 * Two quantity kinds, each carrying an integer factor: WEIGHT 100, UNIT 1.
 */
package com.allelin.sdui.sdk.uicomponent.data

public enum class QuantityType(val factor: Int) {
  WEIGHT(100),
  UNIT(1),
}
