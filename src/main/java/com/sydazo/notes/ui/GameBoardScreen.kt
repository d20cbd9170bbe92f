/*
 * Draws a game board of numbered seat tokens and the dialogs used to edit them. GameBoardScreen
 * holds the UI state: whether the player-count picker or game menu is open, and which seat, if
 * any, was tapped or long-pressed. GameBoard lays tokens out in the available space and reports
 * taps and long presses back up as seat numbers. Those seat numbers open dialogs, and every dialog
 * result is applied through viewModel.updatePlayer. The board only appears once
 * viewModel.playerData holds players, so a game must be started through the picker first.
 */
package com.sydazo.notes.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sydazo.notes.data.GameRepository
import com.sydazo.notes.data.PlayerInfo
import com.sydazo.notes.utils.LayoutCalculator
import com.sydazo.notes.utils.TokenPosition
import com.sydazo.notes.viewmodel.GameViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GameBoardScreen(viewModel: GameViewModel, repository: GameRepository, onExit: () -> Unit) {
    // The initial value is read once, and remember keeps it across recompositions, so the picker
    // opens on first entry only when no player data exists yet.
    var showPlayerCountPicker by remember { mutableStateOf(viewModel.playerData.isEmpty()) }
    var showGameMenu by remember { mutableStateOf(false) }
    var selectedPlayer by remember { mutableStateOf<Int?>(null) }
    var quickActionsPlayer by remember { mutableStateOf<Int?>(null) }

    // Keying on Unit makes this run once when the screen enters composition, forcing the picker
    // open if player data is empty at that moment.
    LaunchedEffect(Unit) {
        if (viewModel.playerData.isEmpty()) {
            showPlayerCountPicker = true
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Game Board") },
                actions = {
                    IconButton(onClick = { showGameMenu = true }) {
                        Icon(Icons.Default.MoreVert, "Menu")
                    }
                }
            )
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // With no players the Box stays empty, leaving only the picker dialog on screen.
            if (viewModel.playerData.isNotEmpty()) {
                GameBoard(
                    viewModel = viewModel,
                    repository = repository,
                    onTokenClick = { selectedPlayer = it },
                    onTokenLongPress = { quickActionsPlayer = it }
                )
            }
        }
    }
    // Dismissing the picker calls onExit rather than closing it, so the screen never stays open
    // without a started game; confirming starts the game with the chosen count and the user's own
    // seat.
    if (showPlayerCountPicker) {
        PlayerCountPickerDialog(
            onDismiss = onExit,
            onConfirm = { count, mySeat ->
                viewModel.startNewGame(count, mySeat)
                showPlayerCountPicker = false
            }
        )
    }
    // Set by a token tap. Personal tokens open the notes dialog and all others open the edit
    // dialog; both replace the whole PlayerInfo for that seat and then clear the selection.
    selectedPlayer?.let { seat ->
        val player = viewModel.playerData[seat]
        if (player != null) {
            if (player.isPersonalToken) {
                PersonalNotesDialog(
                    player = player,
                    onDismiss = { selectedPlayer = null },
                    onSave = { updatedPlayer ->
                        viewModel.updatePlayer(seat) { updatedPlayer }
                        selectedPlayer = null
                    }
                )
            } else {
                PlayerEditDialog(
                    seatNumber = seat,
                    player = player,
                    onDismiss = { selectedPlayer = null },
                    onConfirm = { updatedPlayer ->
                        viewModel.updatePlayer(seat) { updatedPlayer }
                        selectedPlayer = null
                    }
                )
            }
        }
    }
    // Set by a token long press, and tokens are drawn only for seats that have data in playerData.
    quickActionsPlayer?.let { seat ->
        val player = viewModel.playerData[seat]!!
        QuickActionsDialog(
            player = player,
            onDismiss = { quickActionsPlayer = null },
            onAction = { action ->
                viewModel.updatePlayer(seat) {
                    // These strings must match the ones QuickActionsDialog sends. Nominate and
                    // vote toggle, so a second "vote" turns hasVoted from true back to false.
                    // "kill_vote" only ever sets isDead to true, and any other string leaves the
                    // player unchanged.
                    when (action) {
                        "nominate" -> it.copy(hasNominated = !it.hasNominated)
                        "vote" -> it.copy(hasVoted = !it.hasVoted)
                        "kill_vote" -> it.copy(isDead = true)
                        else -> it
                    }
                }
                quickActionsPlayer = null
            }
        )
    }
    // The menu is closed before onExit runs, so its flag is already cleared when the caller leaves
    // the screen.
    if (showGameMenu) {
        GameMenuDialog(
            viewModel = viewModel,
            repository = repository,
            onDismiss = { showGameMenu = false },
            onExit = {
                showGameMenu = false
                onExit()
            }
        )
    }
}

/**
 * Takes its size from BoxWithConstraints, so positions are recomputed whenever the available space
 * changes.
 */
@Composable
fun GameBoard(viewModel: GameViewModel, repository: GameRepository, onTokenClick: (Int) -> Unit, onTokenLongPress: (Int) -> Unit) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // For example, 800 by 400 dp counts as landscape, while a square area counts as portrait.
        val isLandscape = maxWidth > maxHeight
        val positions = LayoutCalculator.calculateUShapePositions(viewModel.playerCount, maxWidth, maxHeight, isLandscape)
        // In landscape the info panel is pinned to the top center, 20 dp down; in portrait it sits
        // in the middle of the board.
        CenterInfoView(
            viewModel.playerCount,
            repository.getPlayerComposition(viewModel.playerCount),
            modifier = Modifier
                .align(if (isLandscape) Alignment.TopCenter else Alignment.Center)
                .offset(y = if (isLandscape) 20.dp else 0.dp)
        )
        // Position index i belongs to seat i + 1, so the first position is seat 1.
        positions.forEachIndexed { index, position ->
            // Seats are numbered from 1
            val seatNumber = index + 1
            val player = viewModel.playerData[seatNumber]
            // Seats missing from playerData are skipped, leaving their positions empty.
            if (player != null) {
                PlayerToken(
                    seatNumber = seatNumber,
                    player = player,
                    position = position,
                    onClick = { onTokenClick(seatNumber) },
                    onLongPress = { onTokenLongPress(seatNumber) }
                )
            }
        }
    }
}

/**
 * Shows the player count over a composition text, which the repository supplies for that count, in
 * a fixed 200 dp wide panel.
 */
@Composable
fun CenterInfoView(playerCount: Int, composition: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .width(200.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.9f), MaterialTheme.shapes.medium)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("$playerCount Players", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text(composition, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center, lineHeight = 18.sp)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlayerToken(seatNumber: Int, player: PlayerInfo, position: TokenPosition, onClick: () -> Unit, onLongPress: () -> Unit) {
    // Personal tokens get a green fill with a matching 4 dp border; all others get a beige fill
    // with a brown 3 dp border.
    val color = if (player.isPersonalToken) Color(0xFF2DB64C) else Color(0xFFE5D9B3)
    val borderColor = if (player.isPersonalToken) Color(0xFF2DB64C) else Color(0xFF8B4513)
    val borderWidth = if (player.isPersonalToken) 4.dp else 3.dp
    // The outer 60 dp box is placed at the computed position, and all markers below are offset
    // relative to its top-left corner.
    Box(modifier = Modifier.offset(position.x, position.y).size(60.dp)) {
        // Clipping comes before background and border, so both are drawn as a circle. Tap and long
        // press are both handled here, on the circle only.
        Box(
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(color)
                .border(borderWidth, borderColor, CircleShape)
                .combinedClickable(onClick = onClick, onLongClick = onLongPress),
            contentAlignment = Alignment.Center
        ) {
            Text(seatNumber.toString(), color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        // An offset of (40, -10) dp places the vote marker over the token's top-right edge.
        if (player.hasVoted) Text("\u270b", modifier = Modifier.offset(40.dp, (-10).dp), fontSize = 20.sp)
        // An offset of (-10, -10) dp places the nomination marker over the top-left edge.
        if (player.hasNominated) Text("\ud83d\udc46", modifier = Modifier.offset((-10).dp, (-10).dp), fontSize = 20.sp)
        // The death mark is centered over the seat number on a translucent white circle, so the
        // number stays partly visible.
        if (player.isDead) {
            Text("\u2717", modifier = Modifier.align(Alignment.Center).background(Color.White.copy(alpha = 0.7f), CircleShape).padding(4.dp), color = Color.Red, fontSize = 32.sp, fontWeight = FontWeight.Bold)
        }
        // The name hangs 20 dp below the token in a 70 dp wide single line; an empty name draws
        // nothing.
        if (player.name.isNotEmpty()) {
            Text(player.name, modifier = Modifier.align(Alignment.BottomCenter).offset(y = 20.dp).width(70.dp), fontSize = 10.sp, textAlign = TextAlign.Center, maxLines = 1)
        }
    }
}

/**
 * Each button sends a fixed action string to onAction, and the caller applies the change. OK only
 * dismisses the dialog without changing anything.
 */
@Composable
fun QuickActionsDialog(player: PlayerInfo, onDismiss: () -> Unit, onAction: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Quick Actions") },
        text = {
            Column(horizontalAlignment = Alignment.Start) {
                TextButton(onClick = { onAction("nominate") }, modifier = Modifier.padding(vertical = 4.dp)) {
                    // The label reflects the current flag, so it reads "Clear" when pressing it
                    // would reset the flag.
                    Text("${if (player.hasNominated) "Clear" else "Mark"} Nomination")
                }
                TextButton(onClick = { onAction("vote") }, modifier = Modifier.padding(vertical = 4.dp)) {
                    Text("${if (player.hasVoted) "Clear" else "Mark"} Vote")
                }
                TextButton(onClick = { onAction("kill_vote") }, modifier = Modifier.padding(vertical = 4.dp)) {
                    Text("Kill with Vote")
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } }
    )
}
