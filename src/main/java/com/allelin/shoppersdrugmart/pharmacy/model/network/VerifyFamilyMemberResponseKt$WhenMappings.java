package com.allelin.shoppersdrugmart.pharmacy.model.network;

public final class VerifyFamilyMemberResponseKt$WhenMappings {
    /**
     * One slot per enum constant. The static block fills them with case numbers starting at 1.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[VerificationStatusResponse.values().length];

    static {
        // Indexed by ordinal: PERMITTED, NOT_PERMITTED, IN_STORE_VERIFIED, VERIFIED
        $EnumSwitchMapping$0[0] = 1;
        $EnumSwitchMapping$0[1] = 2;
        $EnumSwitchMapping$0[2] = 3;
        $EnumSwitchMapping$0[3] = 4;
    }
}
