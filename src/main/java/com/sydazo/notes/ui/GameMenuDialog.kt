package com.sydazo.notes.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.sydazo.notes.data.GameRepository
import com.sydazo.notes.viewmodel.GameViewModel

/**
 * The board's menu. The card (GameMenuDialogContentLambda) only raises the flags below; each flag
 * shows its follow-up dialog over the menu, and those that act close the menu too.
 */
@Composable
fun GameMenuDialog(viewModel: GameViewModel, repository: GameRepository, onDismiss: () -> Unit, onExit: () -> Unit) {
    val showSaveDialog = remember { mutableStateOf(false) }
    val showPlayerCountPicker = remember { mutableStateOf(false) }
    val showClearConfirm = remember { mutableStateOf(false) }
    val showExitConfirm = remember { mutableStateOf(false) }

    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        GameMenuDialogContentLambda(
            showSaveDialog, showPlayerCountPicker, showClearConfirm, viewModel, showExitConfirm, onDismiss
        )()
    }

    if (showSaveDialog.value) {
        val gameName = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showSaveDialog.value = false },
            title = { Text("Save Game") },
            text = {
                OutlinedTextField(gameName.value, SaveGameNameLambda(gameName), label = { Text("Game name") }, singleLine = true)
            },
            confirmButton = {
                TextButton(onClick = SaveGameConfirmLambda({ name ->
                    viewModel.saveGame(name)
                    showSaveDialog.value = false
                    onDismiss()
                }, gameName)) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = { showSaveDialog.value = false }) { Text("Cancel") } }
        )
    }
    if (showPlayerCountPicker.value) {
        val selectedCount = remember { mutableStateOf(viewModel.playerCount) }
        AlertDialog(
            onDismissRequest = { showPlayerCountPicker.value = false },
            title = { Text("Edit Player Count") },
            text = { NumberStepper("Players", selectedCount.value, 5..20, PlayerCountSelectLambda(selectedCount)) },
            confirmButton = {
                TextButton(onClick = PlayerCountConfirmLambda({ count ->
                    viewModel.changePlayerCount(count)
                    showPlayerCountPicker.value = false
                    onDismiss()
                }, selectedCount)) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { showPlayerCountPicker.value = false }) { Text("Cancel") } }
        )
    }
    if (showClearConfirm.value) {
        AlertDialog(
            onDismissRequest = GameMenuDialogHideClearLambda(showClearConfirm),
            title = { Text("Clear Circle?") },
            text = { Text("Every seat keeps its name; all notes and marks are cleared.") },
            confirmButton = {
                TextButton(onClick = GameMenuDialogClearLambda(viewModel, onDismiss, showClearConfirm)) { Text("Clear") }
            },
            dismissButton = { TextButton(onClick = GameMenuDialogHideClearLambda(showClearConfirm)) { Text("Cancel") } }
        )
    }
    if (showExitConfirm.value) {
        AlertDialog(
            onDismissRequest = { showExitConfirm.value = false },
            title = { Text("Exit Game?") },
            text = { Text("Unsaved changes will be lost.") },
            confirmButton = {
                TextButton(onClick = GameMenuDialogExitConfirmLambda(onDismiss, onExit, showExitConfirm)) { Text("Exit") }
            },
            dismissButton = {
                Row {
                    TextButton(onClick = GameMenuDialogExitToSaveLambda(showExitConfirm, showSaveDialog)) { Text("Save first") }
                    TextButton(onClick = { showExitConfirm.value = false }) { Text("Cancel") }
                }
            }
        )
    }
}

/** A full-width button of the game menu. */
@Composable
fun MenuButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) { Text(text) }
}
