/*
 * Holds one player's state as a mutable, serializable record: flags for voting, nominating,
 * personal token and death, a general note, and a separate note slot for each of seven nights and
 * seven days.
 */
package com.sydazo.notes.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so PlayerInfo() needs no arguments, and any field missing from
 * decoded input takes its default.
 */
@Serializable
data class PlayerInfo(
    var name: String = "",
    var character: String = "",
    var notes: String = "",
    var hasVoted: Boolean = false,
    var hasNominated: Boolean = false,
    var isPersonalToken: Boolean = false,
    var isDead: Boolean = false,
    // Detailed notes fields
    var generalNotes: String = "",
    // Night notes for 7 nights
    var night1Notes: String = "",
    var night2Notes: String = "",
    var night3Notes: String = "",
    var night4Notes: String = "",
    var night5Notes: String = "",
    var night6Notes: String = "",
    var night7Notes: String = "",
    // Day notes for 7 days
    var day1Notes: String = "",
    var day2Notes: String = "",
    var day3Notes: String = "",
    var day4Notes: String = "",
    var day5Notes: String = "",
    var day6Notes: String = "",
    var day7Notes: String = ""
)
