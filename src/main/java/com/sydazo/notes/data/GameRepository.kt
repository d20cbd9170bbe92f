package com.sydazo.notes.data

import android.content.Context
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps the saved games as one JSON list in the app's SharedPreferences, and knows the standard
 * setup for each player count.
 */
class GameRepository(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences("saved_games", Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true }

    /** Most recently saved first. */
    fun getSavedGames(): List<SavedGame> {
        val stored = prefs.getString(KEY_GAMES, null) ?: return emptyList()
        return json.decodeFromString<List<SavedGame>>(stored).sortedByDescending { it.dateLastModified }
    }

    /** A stored game with the same id is replaced, so saving one game again keeps one entry. */
    fun saveGame(game: SavedGame) {
        val games = listOf(game) + getSavedGames().filter { it.id != game.id }
        prefs.edit().putString(KEY_GAMES, json.encodeToString(games)).apply()
    }

    /** Townsfolk, outsiders, minions and the demon for the count; past 15 the rest are travellers. */
    fun getPlayerComposition(playerCount: Int): String {
        val (townsfolk, outsiders, minions) = SETUPS.getOrNull(minOf(playerCount, 15) - 5) ?: return ""
        val setup = "Townsfolk: $townsfolk\nOutsiders: $outsiders\nMinions: $minions\nDemon: 1"
        return if (playerCount > 15) "$setup\nTravellers: ${playerCount - 15}" else setup
    }

    private companion object {
        const val KEY_GAMES = "games"

        // Townsfolk, outsiders and minions for 5 to 15 players.
        val SETUPS = listOf(
            listOf(3, 0, 1), listOf(3, 1, 1), listOf(5, 0, 1), listOf(5, 1, 1), listOf(5, 2, 1),
            listOf(7, 0, 2), listOf(7, 1, 2), listOf(7, 2, 2), listOf(9, 0, 3), listOf(9, 1, 3), listOf(9, 2, 3)
        )
    }
}
