/*
 * Draws the start screen as one centered column: a logo, a title and subtitle, then two buttons.
 * It keeps no state; each button passes its click straight to the callback given, so the caller
 * decides where New Game and Saved Games lead.
 */
package com.sydazo.notes.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sydazo.notes.R

@Composable
fun MainMenuScreen(
    onNewGame: () -> Unit,
    onSavedGames: () -> Unit
) {
    // Fills the screen and centers its children on both axes, so the whole stack sits mid-screen
    // on any device size.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        BOTCIcon()

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            text = "BOTC Notes",
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "Blood on the Clocktower Companion",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        Spacer(modifier = Modifier.height(60.dp))

        // The callback is used directly as onClick, with nothing run before or after it.
        Button(
            onClick = onNewGame
        ) {
            Text("New Game", textAlign = TextAlign.Center)
        }

        Spacer(modifier = Modifier.height(16.dp))

        Button(
            onClick = onSavedGames
        ) {
            Text("Saved Games", textAlign = TextAlign.Center)
        }
    }
}

@Composable
fun BOTCIcon() {
    // Fixed 200 dp square whatever the screen size, with a content description for screen readers.
    Image(
        painter = painterResource(id = R.drawable.botc_logo),
        contentDescription = "Blood on the Clocktower Logo",
        modifier = Modifier.size(200.dp)
    )
}
