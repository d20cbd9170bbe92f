/*
 * Draws the game menu as a padded, full-width column of actions. Save, player count, clear circle
 * and exit only set a caller-owned MutableState flag to true, leaving the caller to show the
 * follow-up dialog. Clearing nominations, clearing votes and the theme toggle call GameViewModel
 * and then onDismiss.
 */
package com.sydazo.notes.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sydazo.notes.viewmodel.GameViewModel

// Card content of the game menu; buttons either open a follow-up dialog or act and dismiss.
@Composable
internal fun GameMenuDialogCardContent(
    showSaveDialog: MutableState<Boolean>,
    showPlayerCountPicker: MutableState<Boolean>,
    showClearConfirm: MutableState<Boolean>,
    viewModel: GameViewModel,
    showExitConfirm: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
    ) {
        Text("Game Menu", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(24.dp))

        // These handlers never call onDismiss, so whether the menu stays open while the flagged
        // dialog shows depends on how the caller reads these flags.
        MenuButton("\uD83D\uDCBE Save Game") { showSaveDialog.value = true }
        MenuButton("\u270F\uFE0F Edit Player Count") { showPlayerCountPicker.value = true }
        MenuButton("\uD83E\uDDF9 Clear Circle") { showClearConfirm.value = true }
        MenuButton("\uD83D\uDC46 Clear All Nominations") {
            // The view model change runs before onDismiss, so the action is done even if
            // dismissing removes this content.
            viewModel.clearAllNominations()
            onDismiss()
        }
        MenuButton("\u270B Clear All Votes") {
            viewModel.clearAllVotes()
            onDismiss()
        }
        // The label names the mode a tap switches to. It is read from isDarkMode when this
        // content composes.
        MenuButton(
            if (viewModel.isDarkMode) "\u2600\uFE0F Light Mode" else "\uD83C\uDF19 Dark Mode"
        ) {
            // Once isDarkMode flips, the label above shows the other mode the next time this
            // content composes.
            viewModel.toggleDarkMode()
            onDismiss()
        }
        MenuButton("\uD83D\uDEAA Exit Game") { showExitConfirm.value = true }

        Spacer(modifier = Modifier.height(16.dp))
        // Close only dismisses and changes no state.
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth()
        ) { Text("Close") }
    }
}
