/*
 * Builds row-scoped composable text naming the inverse of hasVoted, for example "Mark Voted" when
 * the flag is false.
 */
package com.sydazo.notes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.sydazo.notes.data.PlayerInfo

internal fun MarkVotedLabel(player: PlayerInfo): @Composable RowScope.() -> Unit = {
    Text(
        if (player.hasVoted) "Mark Not Voted" else "Mark Voted"
    )
}
