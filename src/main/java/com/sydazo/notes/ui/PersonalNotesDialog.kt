/*
 * Shows a modal bottom sheet for editing one PlayerInfo: a Dead switch, a general notes field, and
 * fourteen fields for nights and days 1 to 7. Every edit goes into a local copy held in Compose
 * state, which is replaced through copy on each change. The caller's player object is not written
 * to. Save passes the current copy to onSave, while Cancel and dismissing the sheet call onDismiss
 * without it. ColoredTextField is the shared outlined field with a bold colored label that every
 * notes input uses.
 */
package com.sydazo.notes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sydazo.notes.data.PlayerInfo

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersonalNotesDialog(
    player: PlayerInfo,
    onDismiss: () -> Unit,
    onSave: (PlayerInfo) -> Unit
) {
    // The working copy starts from player. Because remember has no key, a different player passed
    // in while the sheet stays composed does not reset it.
    var editedPlayer by remember { mutableStateOf(player) }

    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-expanded
    // resting state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Dead toggle in top right
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "My Notes",
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold
                )
                
                // Label and switch sit in their own row so they stay together on the right, while
                // SpaceBetween pushes the title to the left.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Dead", color = Color.Red)
                    Spacer(Modifier.width(8.dp))
                    // The switch reads isDead from the working copy, not from player, so toggling
                    // shows immediately and is kept only if Save is pressed.
                    Switch(
                        checked = editedPlayer.isDead,
                        onCheckedChange = { 
                            editedPlayer = editedPlayer.copy(isDead = it)
                        }
                    )
                }
            }

            // Below this spacer, the weighted, scrollable column takes the height left over after
            // the header and button rows.
            Spacer(Modifier.height(16.dp))

            // Notes scroll area
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // General Notes with purple label
                ColoredTextField(
                    value = editedPlayer.generalNotes,
                    onValueChange = { editedPlayer = editedPlayer.copy(generalNotes = it) },
                    label = "Notes",
                    labelColor = Color(0xFF9C27B0) // Purple color
                )

                // Night and Day notes for 7 nights/days
                for (i in 1..7) {
                    // Night notes field
                    ColoredTextField(
                        value = when(i) {
                            // Maps the loop index to the matching night field. The else branch
                            // exists only to make when exhaustive, since i runs over 1..7.
                            1 -> editedPlayer.night1Notes
                            2 -> editedPlayer.night2Notes
                            3 -> editedPlayer.night3Notes
                            4 -> editedPlayer.night4Notes
                            5 -> editedPlayer.night5Notes
                            6 -> editedPlayer.night6Notes
                            7 -> editedPlayer.night7Notes
                            else -> ""
                        },
                        onValueChange = { 
                            editedPlayer = when(i) {
                                // Each lambda captures its own i. Typing in the Night 3 field
                                // gives i = 3, so only night3Notes is replaced and every other
                                // field keeps its value.
                                1 -> editedPlayer.copy(night1Notes = it)
                                2 -> editedPlayer.copy(night2Notes = it)
                                3 -> editedPlayer.copy(night3Notes = it)
                                4 -> editedPlayer.copy(night4Notes = it)
                                5 -> editedPlayer.copy(night5Notes = it)
                                6 -> editedPlayer.copy(night6Notes = it)
                                7 -> editedPlayer.copy(night7Notes = it)
                                else -> editedPlayer
                            }
                        },
                        label = "Night $i",
                        labelColor = Color(0xFF2196F3) // Blue color
                    )

                    // Day notes field
                    ColoredTextField(
                        value = when(i) {
                            // Day fields mirror the night mapping. Each loop pass emits Night i
                            // and then Day i, so the list reads Night 1, Day 1, Night 2, and so on
                            // up to Day 7.
                            1 -> editedPlayer.day1Notes
                            2 -> editedPlayer.day2Notes
                            3 -> editedPlayer.day3Notes
                            4 -> editedPlayer.day4Notes
                            5 -> editedPlayer.day5Notes
                            6 -> editedPlayer.day6Notes
                            7 -> editedPlayer.day7Notes
                            else -> ""
                        },
                        onValueChange = { 
                            editedPlayer = when(i) {
                                1 -> editedPlayer.copy(day1Notes = it)
                                2 -> editedPlayer.copy(day2Notes = it)
                                3 -> editedPlayer.copy(day3Notes = it)
                                4 -> editedPlayer.copy(day4Notes = it)
                                5 -> editedPlayer.copy(day5Notes = it)
                                6 -> editedPlayer.copy(day6Notes = it)
                                7 -> editedPlayer.copy(day7Notes = it)
                                else -> editedPlayer
                            }
                        },
                        label = "Day $i",
                        labelColor = Color(0xFFFF9800) // Orange color
                    )
                }
                // Gives the last Day 7 field some room above the buttons when scrolled to the
                // bottom.
                Spacer(Modifier.height(16.dp))
            }

            // Bottom buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel calls onDismiss directly, so the working copy is simply dropped.
                TextButton(onClick = onDismiss) { Text("Cancel") }
                Spacer(Modifier.width(8.dp))
                // Save does not call onDismiss itself, so whether the sheet closes after saving
                // depends on what the caller does in onSave.
                Button(onClick = { onSave(editedPlayer) }) { Text("Save") }
            }

            // Bottom spacing below the buttons inside the sheet.
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Stateless field: the shown text comes only from value, so the caller must feed each change back
 * through onValueChange or typing has no visible effect.
 */
@Composable
fun ColoredTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    labelColor: Color
) {
    // minLines = 2 keeps empty fields two lines tall, and the 4dp vertical padding separates the
    // stacked fields.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        label = { 
            Text(
                text = label,
                color = labelColor,
                fontWeight = FontWeight.Bold
            ) 
        },
        minLines = 2
    )
}
