/*
 * Maps an action key to a copy of the player with one flag flipped; the keys match those sent by
 * the Mark actions.
 */
package com.sydazo.notes.ui

import com.sydazo.notes.data.PlayerInfo

internal class PlayerActionToggle(private val action: String) :
    (PlayerInfo) -> PlayerInfo {
    override fun invoke(player: PlayerInfo): PlayerInfo {
        // Any unknown key returns the same instance unchanged.
        return when (action) {
            "nominated" -> player.copy(hasNominated = !player.hasNominated)
            "dead" -> player.copy(isDead = !player.isDead)
            "voted" -> player.copy(hasVoted = !player.hasVoted)
            else -> player
        }
    }
}
