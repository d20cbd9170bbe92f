/*
 * Builds row-scoped composable text that offers the opposite of the player's isDead flag, for
 * example "Mark Alive" when dead.
 */
package com.sydazo.notes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydazo.notes.data.PlayerInfo

internal fun MarkDeadLabel(player: PlayerInfo): @Composable RowScope.() -> Unit = {
    Text(
        if (player.isDead) "Mark Alive" else "Mark Dead"
    )
}
