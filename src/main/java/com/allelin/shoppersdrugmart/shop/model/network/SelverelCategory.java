package com.allelin.shoppersdrugmart.shop.model.network;

import f.q.a.q;

public enum SelverelCategory {
    @q(name = "lipcolor")
    LIPCOLOR,
    @q(name = "lipliner")
    LIPLINER,
    @q(name = "eyeliner")
    EYELINER,
    @q(name = "eyeshadow")
    EYESHADOW,
    @q(name = "blush")
    BLUSH,
    @q(name = "brow")
    BROW,
    @q(name = "foundation")
    FOUNDATION,
    @q(name = "mascara")
    MASCARA,
    @q(name = "highlight")
    HIGHLIGHT,
    @q(name = "contour")
    CONTOUR,
    @q(name = "concealer")
    CONCEALER,
    /**
     * UNKNOWN is the only constant without a name string, so none of the names listed here maps to
     * it.
     */
    UNKNOWN
}
