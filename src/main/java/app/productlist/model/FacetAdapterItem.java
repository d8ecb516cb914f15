package app.productlist.model;

public abstract class FacetAdapterItem {
/**
 * Shared id object. Every value passed MARKER has the same chipId, so chipId alone cannot tell
 * them apart.
 */
public static final Marker MARKER;
    public final int chipType;
    public final Object chipId;

    static {
        MARKER = new Marker();
    }

    public FacetAdapterItem(int type, Object id) {
        this.chipType = type;
        this.chipId = id;
    }

    public static final class Marker {
     public Marker() {
        }
    }
}
