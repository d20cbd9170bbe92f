/*
 * Sets the shared game-menu state to true on every invocation and never resets it.
 */
package com.sydazo.notes.ui

import androidx.compose.runtime.MutableState

private class GameMenuOpenAction(private val showGameMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showGameMenu.value = true
    }
}
