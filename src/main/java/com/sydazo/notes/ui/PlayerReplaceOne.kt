/*
 * Ignores its input and always returns the player captured at construction.
 */
package com.sydazo.notes.ui

import com.sydazo.notes.data.PlayerInfo

private class PlayerReplaceOne(private val updatedPlayer: PlayerInfo) :
    (PlayerInfo) -> PlayerInfo {
    override fun invoke(player: PlayerInfo): PlayerInfo = updatedPlayer
}
