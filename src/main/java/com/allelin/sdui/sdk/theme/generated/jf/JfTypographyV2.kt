package com.allelin.sdui.sdk.theme.generated.jf

import com.allelin.sdui.sdk.theme.typography.LdFont

import l2.a0_2
import l2.l_2

import r2.i

fun getFontFamily(fontFamily: String): l_2 =
    when {
        // Matching is case-sensitive, and unmatched names fall back to roboto.
        fontFamily.contains("Roboto", false) -> LdFont.roboto
        fontFamily.contains("Gotham", false) -> LdFont.gotham
        fontFamily.contains("Noir", false) -> LdFont.noir
        else -> LdFont.roboto
    }

fun getFontWeight(fontWeight: String): a0_2 = when {
    fontWeight.contains("Regular") -> a0_2.k
    fontWeight.contains("SemiBold Italic") or fontWeight.contains("Semi Bold Italic") -> a0_2.m
    fontWeight.contains("SemiBold") or fontWeight.contains("Semi Bold") -> a0_2.m
    // This is checked before Bold, so "Bold Italic" yields k, not n.
    fontWeight.contains("Italic") -> a0_2.k
    fontWeight.contains("Medium") -> a0_2.l
    fontWeight.contains("Bold") -> a0_2.n
    else -> a0_2.k
}

// 1 marks an italic style, 0 a normal one
fun getFontStyle(fontWeight: String): Int = when {
    fontWeight.contains("Regular") -> 0
    // Regular is checked first, so "Regular Italic" gives 0.
    fontWeight.contains("SemiBold Italic") or fontWeight.contains("Italic") -> 1
    else -> 0
}

fun getTextDecoration(textDecoration: String): i = when {
    // Matching is case-sensitive, and "none" wins over any other token in the same string.
    textDecoration.contains("none", false) -> i.b
    textDecoration.contains("underline") -> i.c
    textDecoration.contains("line-through") -> i.d
    else -> i.b
}
