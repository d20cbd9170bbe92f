/*
 * Clears the circle through the view model, then hides the clear confirmation and dismisses the
 * menu, in that order.
 */
package com.sydazo.notes.ui

import androidx.compose.runtime.MutableState
import com.sydazo.notes.viewmodel.GameViewModel

internal class GameMenuDialogClearLambda(
    private val viewModel: GameViewModel,
    private val onDismiss: () -> Unit,
    private val showClearConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearCircle()
        showClearConfirm.value = false
        onDismiss()
    }
}
