package com.allelin.sdui.sdk.theme.typography

import com.allelin.sdui.sdk.theme.R
import l2.a0_2
import l2.k_2
import l2.l_2
import l2.r_2
import l2.s_2
import vt.m_2

// Each font entry is (resource, weight, style, default mask); style 0 is upright, 1 is italic.
object LdFont {

    /**
     * Six weights, each listed as an upright entry followed by its italic.
     */
    val roboto: l_2 = s_2(
        m_2.n0(
            arrayOf<k_2>(
                r_2.a(R.font.roboto_thin, a0_2.h, 0, 8),
                r_2.a(R.font.roboto_thinitalic, a0_2.h, 1, 8),
                r_2.a(R.font.roboto_light, a0_2.j, 0, 8),
                r_2.a(R.font.roboto_lightitalic, a0_2.j, 1, 8),
                r_2.a(R.font.roboto_regular, a0_2.k, 0, 8),
                r_2.a(R.font.roboto_italic, a0_2.k, 1, 8),
                r_2.a(R.font.roboto_medium, a0_2.l, 0, 8),
                r_2.a(R.font.roboto_mediumitalic, a0_2.l, 1, 8),
                r_2.a(R.font.roboto_bold, a0_2.n, 0, 8),
                r_2.a(R.font.roboto_bolditalic, a0_2.n, 1, 8),
                r_2.a(R.font.roboto_black, a0_2.o, 0, 8),
                r_2.a(R.font.roboto_blackitalic, a0_2.o, 1, 8)
            )
        )
    )

    /**
     * Only this family uses a0_2.i and a0_2.p, and its entries are not listed in the order of
     * their weight fields.
     */
    val gotham: l_2 = s_2(
        m_2.n0(
            arrayOf<k_2>(
                r_2.a(R.font.gotham_xlight, a0_2.i, 0, 8),
                r_2.a(R.font.gotham_xlightitalic, a0_2.i, 1, 8),
                r_2.a(R.font.gotham_light, a0_2.j, 0, 8),
                r_2.a(R.font.gotham_lightitalic, a0_2.j, 1, 8),
                r_2.a(R.font.gotham_thin, a0_2.h, 0, 8),
                r_2.a(R.font.gotham_thinitalic, a0_2.h, 1, 8),
                r_2.a(R.font.gotham_book, a0_2.k, 0, 8),
                r_2.a(R.font.gotham_mediumitalic, a0_2.l, 1, 8),
                r_2.a(R.font.gotham_bold, a0_2.n, 0, 8),
                r_2.a(R.font.gotham_bolditalic, a0_2.n, 1, 8),
                r_2.a(R.font.gotham_ultra, a0_2.p, 0, 8),
                r_2.a(R.font.gotham_ultraitalic, a0_2.p, 1, 8),
                r_2.a(R.font.gotham_black, a0_2.o, 0, 8),
                r_2.a(R.font.gotham_blackitalic, a0_2.o, 1, 8)
            )
        )
    )

    /**
     * Only this family uses a0_2.m; its five weights are each listed upright first, then italic.
     */
    val noir: l_2 = s_2(
        m_2.n0(
            arrayOf<k_2>(
                r_2.a(R.font.noirpro_light, a0_2.j, 0, 8),
                r_2.a(R.font.noirpro_lightitalic, a0_2.j, 1, 8),
                r_2.a(R.font.noirpro_regular, a0_2.k, 0, 8),
                r_2.a(R.font.noirpro_italic, a0_2.k, 1, 8),
                r_2.a(R.font.noirpro_medium, a0_2.l, 0, 8),
                r_2.a(R.font.noirpro_mediumitalic, a0_2.l, 1, 8),
                r_2.a(R.font.noirpro_semibold, a0_2.m, 0, 8),
                r_2.a(R.font.noirpro_semibolditalic, a0_2.m, 1, 8),
                r_2.a(R.font.noirpro_bold, a0_2.n, 0, 8),
                r_2.a(R.font.noirpro_bolditalic, a0_2.n, 1, 8)
            )
        )
    )

    /**
     * The single entry is upright with a null weight and a mask of 14, unlike every other entry in
     * this object, which names a weight and uses 8.
     */
    val futura: l_2 = s_2(
        m_2.n0(
            arrayOf<k_2>(
                r_2.a(R.font.futura_bold, null, 0, 14)
            )
        )
    )
}
