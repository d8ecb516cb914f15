/*
 * Holds one shared composable wrapper per button block. Each block is wrapped once, when the
 * object is first accessed, and every later read returns that same instance. Each field pairs a
 * fixed integer group key with a block object and passes tracked = false, so the wrapper does not
 * record the recompose scopes that call it. Callers read a field instead of building a new lambda
 * during composition, which keeps the wrapper's identity stable across recompositions. The object
 * holds no mutable state, and nothing must be called first other than its one-time initialization.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName")
internal object ComposableSingletonsLdButton {
    /**
     * Key 350386719 identifies this wrapper's group. Every key in this object is distinct, so no
     * two fields share a group identity.
     */
    internal val lambda_1 = composableLambdaInstance(
        key = 350386719,
        block = LdButtonLambda1,
        tracked = false,
    )

    /**
     * Field numbers do not follow the block names: lambda_2 wraps LdButtonPrimaryPcoLambda and lambda_10
     * wraps LdButtonSecondaryPcxLambda. Check the block before reusing a field.
     */
    internal val lambda_2 = composableLambdaInstance(
        key = -1407308074,
        block = LdButtonPrimaryPcoLambda,
        tracked = false,
    )

    /**
     * lambda_3 to lambda_5 continue the primary variants in this order: Sdm, then PcxLoading, then
     * PcxDisabled.
     */
    internal val lambda_3 = composableLambdaInstance(
        key = 945550167,
        block = LdButtonPrimarySdmLambda,
        tracked = false,
    )

    internal val lambda_4 = composableLambdaInstance(
        key = -996558888,
        block = LdButtonPrimaryPcxLoadingLambda,
        tracked = false,
    )

    internal val lambda_5 = composableLambdaInstance(
        key = -1490368810,
        block = LdButtonPrimaryPcxDisabledLambda,
        tracked = false,
    )

    /**
     * lambda_6 to lambda_9 wrap LdButtonLambda24 to LdButtonLambda27 in ascending order, one block
     * per field.
     */
    internal val lambda_6 = composableLambdaInstance(
        key = 1582049741,
        block = LdButtonLambda24,
        tracked = false,
    )

    internal val lambda_7 = composableLambdaInstance(
        key = -768945650,
        block = LdButtonLambda25,
        tracked = false,
    )

    internal val lambda_8 = composableLambdaInstance(
        key = 1175026255,
        block = LdButtonLambda26,
        tracked = false,
    )

    internal val lambda_9 = composableLambdaInstance(
        key = -210746058,
        block = LdButtonLambda27,
        tracked = false,
    )

    /**
     * This field is written on one line but is built the same way as the others, with a fixed key
     * and tracked = false.
     */
    internal val lambda_10 = composableLambdaInstance(key = 375973101, block = LdButtonSecondaryPcxLambda, tracked = false)

    /**
     * lambda_11 to lambda_19 wrap LdButtonLambda3 to LdButtonLambda11, so each field index here is
     * the block number plus eight; for example, lambda_15 holds LdButtonLambda7.
     */
    internal val lambda_11 = composableLambdaInstance(
        key = -846575644,
        block = LdButtonLambda3,
        tracked = false,
    )

    internal val lambda_12 = composableLambdaInstance(
        key = 1097396261,
        block = LdButtonLambda4,
        tracked = false,
    )

    internal val lambda_13 = composableLambdaInstance(
        key = -1253599130,
        block = LdButtonLambda5,
        tracked = false,
    )

    internal val lambda_14 = composableLambdaInstance(
        key = 936435684,
        block = LdButtonLambda6,
        tracked = false,
    )

    internal val lambda_15 = composableLambdaInstance(
        key = -1406836453,
        block = LdButtonLambda7,
        tracked = false,
    )

    internal val lambda_16 = composableLambdaInstance(
        key = -1560609508,
        block = LdButtonLambda8,
        tracked = false,
    )

    internal val lambda_17 = composableLambdaInstance(
        key = -1714382563,
        block = LdButtonLambda9,
        tracked = false,
    )

    internal val lambda_18 = composableLambdaInstance(
        key = -2001713596,
        block = LdButtonLambda10,
        tracked = false,
    )

    internal val lambda_19 = composableLambdaInstance(
        key = -1658530369,
        block = LdButtonLambda11,
        tracked = false,
    )

    /**
     * lambda_20 to lambda_27 all hold tertiary variants, covering the Pco, Sdm and Pcx forms with
     * their disabled and loading states.
     */
    internal val lambda_20 = composableLambdaInstance(
        key = -312494104,
        block = LdButtonTertiaryPcoLambda,
        tracked = false,
    )

    internal val lambda_21 = composableLambdaInstance(
        key = -388332665,
        block = LdButtonTertiarySdmLambda,
        tracked = false,
    )

    internal val lambda_22 = composableLambdaInstance(
        key = -464171226,
        block = LdButtonTertiarySdmLoadingLambda,
        tracked = false,
    )

    internal val lambda_23 = composableLambdaInstance(
        key = 1407590376,
        block = LdButtonTertiaryPcxDisabledLambda,
        tracked = false,
    )

    internal val lambda_24 = composableLambdaInstance(
        key = -2131682351,
        block = LdButtonTertiaryPcoDisabledLambda,
        tracked = false,
    )

    internal val lambda_25 = composableLambdaInstance(
        key = -1998095440,
        block = LdButtonTertiarySdmDisabledLambda,
        tracked = false,
    )

    internal val lambda_26 = composableLambdaInstance(
        key = -1864508529,
        block = LdButtonTertiarySdmDisabledLoadingLambda,
        tracked = false,
    )

    /**
     * This is the last field. A new field needs a key that is not used anywhere above, so that its
     * group identity stays separate.
     */
    internal val lambda_27 = composableLambdaInstance(
        key = -1873777272,
        block = LdButtonTertiaryShowcaseLambda,
        tracked = false,
    )
}
