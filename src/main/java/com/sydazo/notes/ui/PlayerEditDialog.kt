package com.sydazo.notes.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.sydazo.notes.data.PlayerInfo

/**
 * Edits a copy of another seat's player: name, character, notes and the dead, nominated and voted
 * marks. The copy reaches the caller only through onConfirm.
 */
@Composable
fun PlayerEditDialog(seatNumber: Int, player: PlayerInfo, onDismiss: () -> Unit, onConfirm: (PlayerInfo) -> Unit) {
    var editedPlayer by remember { mutableStateOf(player) }
    val onAction: (String) -> Unit = { editedPlayer = PlayerActionToggle(it)(editedPlayer) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Seat $seatNumber") },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                OutlinedTextField(
                    value = editedPlayer.name,
                    onValueChange = { editedPlayer = editedPlayer.copy(name = it) },
                    label = { Text("Name") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = editedPlayer.character,
                    onValueChange = { editedPlayer = editedPlayer.copy(character = it) },
                    label = { Text("Character") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = editedPlayer.notes,
                    onValueChange = { editedPlayer = editedPlayer.copy(notes = it) },
                    label = { Text("Notes") },
                    minLines = 2
                )
                val buttonModifier = Modifier.fillMaxWidth()
                OutlinedButton(MarkDeadAction(onAction), buttonModifier, content = MarkDeadLabel(editedPlayer))
                OutlinedButton(MarkNominatedAction(onAction), buttonModifier, content = MarkNominatedLabel(editedPlayer))
                OutlinedButton(MarkVotedAction(onAction), buttonModifier, content = MarkVotedLabel(editedPlayer))
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(editedPlayer) }) { Text("Save") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}
