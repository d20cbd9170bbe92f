/*
 * Holds one token's x and y placement on screen, in dp.
 */
package com.sydazo.notes.utils

import androidx.compose.ui.unit.Dp

data class TokenPosition(
    val x: Dp,
    val y: Dp
)
