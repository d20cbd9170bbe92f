/*
 * Returns row-scoped composable content that shows an overflow icon button only while the view
 * model's playerData is non-empty, so no menu is offered without players.
 */
package com.sydazo.notes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.sydazo.notes.viewmodel.GameViewModel

private fun TopBarMenuButton(
    viewModel: GameViewModel,
    showGameMenu: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
    // Right side - Menu
    if (viewModel.playerData.isNotEmpty()) {
        // Pressing the button only sets showGameMenu to true; nothing here sets it back to false.
        IconButton(
            onClick = { showGameMenu.value = true }
        ) {
            Icon(
                Icons.Default.MoreVert,
                contentDescription = "Menu"
            )
        }
    }
}
