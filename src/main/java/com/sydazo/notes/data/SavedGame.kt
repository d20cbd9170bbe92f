/*
 * Serializable record of one saved game, with a random UUID id and millisecond creation timestamps
 * by default.
 */
package com.sydazo.notes.data

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Each date default reads the clock separately, so the two values can differ slightly.
 */
@Serializable
data class SavedGame(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val playerCount: Int,
    val playerData: Map<Int, PlayerInfo>,
    val dateCreated: Long = System.currentTimeMillis(),
    val dateLastModified: Long = System.currentTimeMillis()
)
