/*
 * Replaces the exit confirmation with the save dialog by clearing one flag and setting the other.
 */
package com.sydazo.notes.ui

import androidx.compose.runtime.MutableState

internal class GameMenuDialogExitToSaveLambda(
    private val showExitConfirm: MutableState<Boolean>,
    private val showSaveDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showExitConfirm.value = false
        showSaveDialog.value = true
    }
}
