package com.tortazo.threatmetrix.cipher;

public final class BitFlags {
    public static final long bit33Mask = (1L << 33);
    public static final long bit33to35Mask = (1L << 33) | (1L << 34) | (1L << 35);
    public static final long bit34Mask = (1L << 34);
    public static final long bit35Mask = (1L << 35);
    public static final long bit36Mask = (1L << 36);
    public static final long bit37Mask = (1L << 37);
    public static final long bit38Mask = (1L << 38);
    public static final long bit39Mask = (1L << 39);
    public static final long bit40Mask = (1L << 40);
    public static final long bit41Mask = (1L << 41);
    public static final long bit42Mask = (1L << 42);
    public static final long bit43Mask = (1L << 43);
    public static final long bit48Mask = (1L << 48);
    public static final long bit56Mask = (1L << 56);
    public static final long mask56And36to41 = (1L << 56) | (0x3FL << 36);

    private BitFlags() {}
}
