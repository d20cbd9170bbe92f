/*
 * Sends the selected player count to onConfirm, reading the state when invoked, not when built.
 */
package com.sydazo.notes.ui

import androidx.compose.runtime.MutableState

internal class PlayerCountConfirmLambda(
    private val onConfirm: (Int) -> Unit,
    private val selectedCount: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        onConfirm(selectedCount.value)
    }
}
