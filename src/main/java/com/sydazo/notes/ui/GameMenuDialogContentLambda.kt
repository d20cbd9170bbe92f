/*
 * Draws the game menu's body as an elevated card centred in a full-size box.
 * GameMenuDialogCardContent draws the card's contents. The dialog flags and the dismiss callback
 * are passed through unchanged, so the card content reads and sets the same MutableState objects
 * that the caller holds.
 */
package com.sydazo.notes.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydazo.notes.viewmodel.GameViewModel

internal class GameMenuDialogContentLambda(
    private val showSaveDialog: MutableState<Boolean>,
    private val showPlayerCountPicker: MutableState<Boolean>,
    private val showClearConfirm: MutableState<Boolean>,
    private val viewModel: GameViewModel,
    private val showExitConfirm: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // Filling all the available space lets Alignment.Center put the card in the middle.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Padding comes after the 90% width, so it sits inside that slot: 400 dp available
            // gives a 360 dp slot and a 328 dp card.
            Card(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(16.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            ) {
                GameMenuDialogCardContent(
                    showSaveDialog = showSaveDialog,
                    showPlayerCountPicker = showPlayerCountPicker,
                    showClearConfirm = showClearConfirm,
                    viewModel = viewModel,
                    showExitConfirm = showExitConfirm,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}
