/*
 * Keeps the state of one seating circle as Compose-observable properties that only this class can
 * set. startNewGame or loadGame fills it, the update and clear methods edit it, saveGame sends it
 * to the repository, and exitGame empties it. Each change assigns a new seat map instead of
 * editing the old one, so Compose sees a new value and recomposes.
 */
package com.sydazo.notes.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.sydazo.notes.data.GameRepository
import com.sydazo.notes.data.PlayerInfo
import com.sydazo.notes.data.SavedGame
import java.util.UUID

class GameViewModel(private val repository: GameRepository) : ViewModel() {

    var playerCount by mutableStateOf(5)
        private set

    var mySeatNumber by mutableStateOf(1)
        private set

    var playerData by mutableStateOf<Map<Int, PlayerInfo>>(emptyMap())
        private set


    var isDarkMode by mutableStateOf(false)
        private set

    var currentGameId by mutableStateOf<String?>(null)
        private set



    fun startNewGame(count: Int, mySeat: Int) {
        playerCount = count
        mySeatNumber = mySeat
        currentGameId = null
        playerData = (1..count).associateWith { seat ->
            PlayerInfo(isPersonalToken = (seat == mySeat))
        }
    }

    fun loadGame(game: SavedGame) {
        playerCount = game.playerCount
        playerData = game.playerData
        currentGameId = game.id
        // The seat comes from the first entry holding the personal token. With no such entry,
        // including an empty map, it falls back to seat 1.
        mySeatNumber = game.playerData.entries.find { it.value.isPersonalToken }?.key ?: 1
    }


    fun updatePlayer(seatNumber: Int, updater: (PlayerInfo) -> PlayerInfo) {
        // A seat missing from the map is handed to the updater as a default PlayerInfo, so this
        // call can also add a seat.
        val currentPlayer = playerData[seatNumber] ?: PlayerInfo()
        playerData = playerData.toMutableMap().apply {
            this[seatNumber] = updater(currentPlayer)
        }
    }

    fun saveGame(name: String): String {
        // When currentGameId is set, it is reused so that later saves keep the same id. A new UUID
        // is made only for a game that has no id yet.
        val savedGame = SavedGame(
            id = currentGameId ?: UUID.randomUUID().toString(),
            name = name,
            playerCount = playerCount,
            playerData = playerData
        )
        repository.saveGame(savedGame)
        currentGameId = savedGame.id
        return savedGame.id
    }

    fun changePlayerCount(newCount: Int) {
        playerCount = newCount
        val newPlayerData = mutableMapOf<Int, PlayerInfo>()
        for (seat in 1..newCount) {
            // Going from 5 to 7 seats keeps seats 1–5 and adds 6 and 7. Going to 3 drops seats 4
            // and 5. A new seat gets the personal token only if it equals mySeatNumber.
            newPlayerData[seat] = playerData[seat] ?: PlayerInfo(isPersonalToken = seat == mySeatNumber)
        }
        playerData = newPlayerData
    }

    fun clearCircle() {
        val newData = mutableMapOf<Int, PlayerInfo>()
        for (seat in 1..playerCount) {
            val current = playerData[seat] ?: PlayerInfo()
            // Keep only the name and the personal token, reset everything else
            newData[seat] = PlayerInfo(
                name = current.name,
                isPersonalToken = current.isPersonalToken
            )
        }
        playerData = newData
    }

    fun clearAllNominations() {
        playerData = playerData.mapValues { (_, playerInfo) ->
            playerInfo.copy(hasNominated = false)
        }
    }
    fun clearAllVotes() {
        // replaceAll changes a map in place, so it runs on a mutable copy that is then assigned.
        playerData = playerData.toMutableMap().apply {
            replaceAll { _, playerInfo ->
                playerInfo.copy(hasVoted = false)
            }
        }
    }

    fun toggleDarkMode() {
        isDarkMode = !isDarkMode
    }

    fun exitGame() {
        // playerCount and mySeatNumber keep their last values.
        playerData = emptyMap()
        currentGameId = null
    }
}
