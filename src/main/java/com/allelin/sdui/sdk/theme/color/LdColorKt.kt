package com.allelin.sdui.sdk.theme.color

import com.allelin.sdui.sdk.theme.color.lob.PcxColor
import s0.l3_2
import s0.u1_2

/**
 * Built from PcxColor.lightColors. This file names no dark palette and nothing from PcoColor.
 */
val LocalLdColor: u1_2<LdColor> = l3_2 { PcxColor.lightColors }
