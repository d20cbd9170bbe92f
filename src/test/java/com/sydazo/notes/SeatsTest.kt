package com.sydazo.notes

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.sydazo.notes.data.PlayerInfo
import com.sydazo.notes.ui.PlayerActionToggle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp")
class SeatsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun editedSeatShowsItsNameAndDeathOnTheBoard() {
        rule.startGame(players = 5, seat = 1)
        rule.nameAndKill(2, "Alice")
        rule.onNodeWithText("Alice").assertIsDisplayed()
        rule.onNodeWithText("\u2717").assertIsDisplayed()
    }

    @Test
    fun ownNotesAreKeptOnSaveAndDroppedOnCancel() {
        rule.startGame(players = 5, seat = 1)
        rule.onNodeWithText("1").performClick()
        rule.onNodeWithText("Night 1").performTextInput("Saw the Washerwoman")
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("1").performClick()
        rule.onNodeWithText("Saw the Washerwoman").assertIsDisplayed()
        rule.onNodeWithText("Day 1").performTextInput("Nominated 4")
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("1").performClick()
        rule.onNodeWithText("Nominated 4").assertDoesNotExist()
        rule.onNodeWithText("Saw the Washerwoman").assertIsDisplayed()
    }

    @Test
    fun killWithVoteMarksTheSeatDead() {
        rule.startGame(players = 5, seat = 1)
        rule.quickAction(4, "Kill with Vote")
        rule.onNodeWithText("\u2717").assertIsDisplayed()
        rule.onNodeWithText("\u270b").assertDoesNotExist()
    }

    @Test
    fun actionToggleFlipsOnlyItsOwnMark() {
        val player = PlayerInfo(name = "Bob", hasVoted = true)
        assertEquals(player.copy(isDead = true), PlayerActionToggle("dead")(player))
        assertEquals(player.copy(hasNominated = true), PlayerActionToggle("nominated")(player))
        assertEquals(player.copy(hasVoted = false), PlayerActionToggle("voted")(player))
        assertEquals(player, PlayerActionToggle("vote")(player))
    }
}
