/*
 * Ignores its argument and always returns the player fixed at construction.
 */
package com.sydazo.notes.ui

import com.sydazo.notes.data.PlayerInfo

private class PlayerReplaceTwo(private val updatedPlayer: PlayerInfo) :
    (PlayerInfo) -> PlayerInfo {
    override fun invoke(player: PlayerInfo): PlayerInfo = updatedPlayer
}
