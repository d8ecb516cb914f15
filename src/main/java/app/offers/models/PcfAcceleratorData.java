/*
 * Holds an accelerator's type and integer value and returns them through the PcfAccelerator
 * getters.
 */
package app.offers.models;

public final class PcfAcceleratorData implements PcfAccelerator {
  private Type type;
  private int value;

  @Override
  public final Type getType() {
    return this.type;
  }

  @Override
  public final int getValue() {
    return this.value;
  }
}
