/*
 * Holds composable lambda instances, each built by composableLambdaInstance under a fixed integer
 * key, that lay out sample product badges. The second and third lambdas each read the theme
 * spacing and place a heading Text followed by a run of LdProductBadge calls in a padded Column.
 * Each badge gets a ProductBadge whose class_ is taken from a BadgeClass token. The two columns
 * differ in heading, badge texts, which classes they include and which badges carry an icon.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.IconAsset
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge

/**
 * The lambdas are vals of an object, so each is created once when the object initializes and the
 * same instance is handed out on every later access.
 */
internal object ComposableSingletonsLdProductBadgeKt {

    /**
     * Lambda-1: ComposableLambdaImpl
     * Key Id: 1262050295
     */
    internal val lambda_1 = composableLambdaInstance(1262050295, false, ComposableSingletonsLdProductBadgeLambda1)

    /**
     * Lambda-2: ComposableLambdaImpl
     * Key Id: -661781408
     */
    internal val lambda_2 = composableLambdaInstance(-661781408, false, @Composable {
          // Spacing is read once and used both for the outer padding and for the gap between
          // children, so the column's edge and the space between badges are both elementMedium.
          val spacing  = LdThemeV2.spacing
            Column(modifier = Modifier.padding(spacing.elementMedium),
                verticalArrangement = Arrangement.spacedBy(spacing.elementMedium)) {
                // Heading for the group; as the first child of the column, the spacedBy gap also
                // separates it from the first badge.
                Text(
                    text = "PCO"
                )

                // Only this badge and the BADGE_08 badge in this column pass an icon, placed at
                // position LEFT; the other badges leave icon at ProductBadge's default.
                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_01.token,
                    text = "Sponsored",
                    icon = IconAsset("", position = "LEFT")
                ))
                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_02.token,
                    text = "Expired"
                ))
                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_03.token,
                    text = "Saved"
                ))
                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_04.token,
                    text = "Special Offer"
                ))
                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_05.token,
                    text = "Coming soon"
                ))
                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_06.token,
                    text = "Earned"
                ))
                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_07.token,
                    text = "Expiry Default"
                ))
                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_08.token,
                    text = "Expiry Soon",
                    icon = IconAsset("", position = "LEFT")
                ))
            }
    })

    /**
     * Lambda-3: ComposableLambdaImpl
     * Key Id: -488385280
     */
    internal val lambda_3 = composableLambdaInstance(-488385280, false, @Composable {
            // Same layout as lambda_2, with a different heading and set of badge texts.
            val spacing  = LdThemeV2.spacing
            Column(modifier = Modifier.padding(spacing.elementMedium),
                verticalArrangement = Arrangement.spacedBy(spacing.elementMedium)) {
                Text(
                    text = "SDM"
                )

                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_01.token,
                    text = "Sponsored"
                ))
                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_02.token,
                    text = "New"
                ))

                // BADGE_03 is not used in this column, so it shows seven badges, BADGE_01,
                // BADGE_02 and then BADGE_04 through BADGE_08, where lambda_2 shows eight.
                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_04.token,
                    text = "Exclusive"
                ))

                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_05.token,
                    text = "In-store only"
                ))

                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_06.token,
                    text = "Online only"
                ))

                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_07.token,
                    text = "Virtual Try-on"
                ))
                // The only badge in this column that passes an icon, again at position LEFT.
                LdProductBadge(properties = ProductBadge(
                    class_ = ProductBadge.BadgeClass.BADGE_08.token,
                    text = "Thoughtful Choices",
                    icon = IconAsset("", position = "LEFT")
                ))

            }
    })
}
