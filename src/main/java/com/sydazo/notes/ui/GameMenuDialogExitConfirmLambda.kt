/*
 * Confirms the exit by hiding the confirmation and dismissing the menu, and only then calls
 * onExit.
 */
package com.sydazo.notes.ui

import androidx.compose.runtime.MutableState

internal class GameMenuDialogExitConfirmLambda(
    private val onDismiss: () -> Unit,
    private val onExit: () -> Unit,
    private val showExitConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showExitConfirm.value = false
        onDismiss()
        onExit()
    }
}
