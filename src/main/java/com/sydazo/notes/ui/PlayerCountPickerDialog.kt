package com.sydazo.notes.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

/**
 * Picks the player count (5 to 20, the counts LayoutCalculator lays out) and the user's own seat
 * for a new game. The seat follows the count down when the count drops below it.
 */
@Composable
fun PlayerCountPickerDialog(onDismiss: () -> Unit, onConfirm: (Int, Int) -> Unit) {
    var count by remember { mutableIntStateOf(5) }
    var seat by remember { mutableIntStateOf(1) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("New Game") },
        text = {
            Column {
                NumberStepper("Players", count, 5..20) {
                    count = it
                    seat = seat.coerceAtMost(it)
                }
                NumberStepper("My Seat", seat, 1..count) { seat = it }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(count, seat) }) { Text("Start") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

/**
 * Shows "label: value" between a step down and a step up, each disabled at its end of the range.
 */
@Composable
fun NumberStepper(label: String, value: Int, range: IntRange, onValueChange: (Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onValueChange(value - 1) }, enabled = value > range.first) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Decrease $label")
        }
        Text("$label: $value", style = MaterialTheme.typography.titleMedium)
        IconButton(onClick = { onValueChange(value + 1) }, enabled = value < range.last) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Increase $label")
        }
    }
}
