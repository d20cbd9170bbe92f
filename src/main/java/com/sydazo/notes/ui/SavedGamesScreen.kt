package com.sydazo.notes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sydazo.notes.data.GameRepository
import com.sydazo.notes.data.SavedGame

/**
 * Lists the saved games, most recently saved first. Like the main menu it leaves navigation to
 * the caller: a tapped game goes to onOpen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SavedGamesScreen(repository: GameRepository, onBack: () -> Unit, onOpen: (SavedGame) -> Unit) {
    val games = remember { repository.getSavedGames() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Saved Games") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                    }
                }
            )
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            if (games.isEmpty()) {
                Text("No saved games", modifier = Modifier.align(Alignment.Center))
            }
            LazyColumn {
                items(games, key = { it.id }) { game ->
                    ListItem(
                        headlineContent = { Text(game.name) },
                        supportingContent = { Text("${game.playerCount} Players") },
                        modifier = Modifier.clickable { onOpen(game) }
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}
