package app.productlist;

import java.util.Map;

/**
 * Empty subclass that fixes gg.d_2's type argument to Map<String, ? extends Object>.
 */
public final class ExtrasMapType extends gg.d_2<Map<String, ? extends Object>> {
}
