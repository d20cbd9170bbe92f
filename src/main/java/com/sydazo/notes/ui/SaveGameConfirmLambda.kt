/*
 * Saves the game under the typed name unless that name is empty or only whitespace.
 */
package com.sydazo.notes.ui

import androidx.compose.runtime.MutableState

internal class SaveGameConfirmLambda(
    private val onSave: (String) -> Unit,
    private val gameName: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (gameName.value.isNotBlank())
            onSave(gameName.value)
    }
}
