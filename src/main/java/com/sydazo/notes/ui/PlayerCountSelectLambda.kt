/*
 * Records the chosen player count in the shared state without checking its range.
 */
package com.sydazo.notes.ui

import androidx.compose.runtime.MutableState

internal class PlayerCountSelectLambda(
    private val selectedCount: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        selectedCount.value = value
    }
}
