/*
 * Cancels the clear by hiding its confirmation, leaving the circle and the menu untouched.
 */
package com.sydazo.notes.ui

import androidx.compose.runtime.MutableState

internal class GameMenuDialogHideClearLambda(
    private val showClearConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showClearConfirm.value = false
    }
}
