/*
 * A stateless header item singleton, shared through INSTANCE and compared by reference.
 */
package app.productlist.model;

public final class PreviousPurchasesHeader extends ItemBase {
public static final PreviousPurchasesHeader INSTANCE = new PreviousPurchasesHeader();

}
