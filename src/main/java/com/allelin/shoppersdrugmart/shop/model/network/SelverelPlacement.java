package com.allelin.shoppersdrugmart.shop.model.network;

import f.q.a.q;

public enum SelverelPlacement {
    @q(name = "default")
    DEFAULT,
    @q(name = "natural")
    NATURAL,
    @q(name = "length")
    LENGTH,
    @q(name = "volume")
    VOLUME,
    @q(name = "doll")
    DOLL,
    @q(name = "lower")
    LOWER,
    @q(name = "naturalfull")
    NATURALFULL,
    @q(name = "cateye")
    CATEYE,
    @q(name = "cateyefull")
    CATEYEFULL,
    @q(name = "puppy")
    PUPPY,
    @q(name = "puppyfull")
    PUPPYFULL,
    @q(name = "smoky")
    SMOKY,
    @q(name = "smokyfull")
    SMOKYFULL,
    @q(name = "winged")
    WINGED,
    @q(name = "wingedfull")
    WINGEDFULL,
    @q(name = "default_intense")
    DEFAULT_INTENSE,
    /**
     * UNKNOWN alone has no name string. Every other constant pairs with the lowercase name above
     * it, for example CATEYEFULL with "cateyefull" and DEFAULT_INTENSE with "default_intense".
     */
    UNKNOWN
}
