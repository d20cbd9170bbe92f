package com.sydazo.notes

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.sydazo.notes.data.GameRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp")
class GameMenuTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun savedGameIsListedUnderSavedGamesAndABlankNameSavesNothing() {
        rule.startGame(players = 5, seat = 1)
        rule.menu("Save Game")
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("Game name").performTextInput("Friday")
        rule.onNodeWithText("Save").performClick()
        assertEquals(listOf("Friday"), GameRepository(rule.activity).getSavedGames().map { it.name })
        rule.menu("Exit Game")
        rule.onNodeWithText("Exit").performClick()
        rule.onNodeWithText("Saved Games").performClick()
        rule.onNodeWithText("Friday").assertIsDisplayed()
    }

    @Test
    fun editPlayerCountDropsTheLastSeats() {
        rule.startGame(players = 7, seat = 1)
        rule.menu("Edit Player Count")
        repeat(2) { rule.onNodeWithContentDescription("Decrease Players").performClick() }
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("5 Players").assertIsDisplayed()
        rule.onNodeWithText("6").assertDoesNotExist()
    }

    @Test
    fun clearCircleAsksThenKeepsOnlyNames() {
        rule.startGame(players = 5, seat = 1)
        rule.nameAndKill(2, "Bob")
        rule.menu("Clear Circle")
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithText("\u2717").assertIsDisplayed()
        rule.menu("Clear Circle")
        rule.onNodeWithText("Clear").performClick()
        rule.onNodeWithText("Bob").assertIsDisplayed()
        rule.onNodeWithText("\u2717").assertDoesNotExist()
    }

    @Test
    fun clearNominationsAndClearVotesEachClearTheirOwnMark() {
        rule.startGame(players = 5, seat = 1)
        rule.quickAction(2, "Mark Nomination")
        rule.quickAction(2, "Mark Vote")
        rule.menu("Clear All Nominations")
        rule.onNodeWithText("\uD83D\uDC46").assertDoesNotExist()
        rule.onNodeWithText("\u270B").assertIsDisplayed()
        rule.menu("Clear All Votes")
        rule.onNodeWithText("\u270B").assertDoesNotExist()
    }

    @Test
    fun darkModeFlipsTheMenuLabel() {
        rule.startGame(players = 5, seat = 1)
        rule.menu("Dark Mode")
        rule.menu("Light Mode")
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Dark Mode", substring = true).assertIsDisplayed()
    }

    @Test
    fun exitAsksFirstThenLeavesTheGameCleared() {
        rule.startGame(players = 7, seat = 1)
        rule.menu("Exit Game")
        rule.onNodeWithText("Save first").performClick()
        rule.onNodeWithText("Game name").assertIsDisplayed()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Exit Game", substring = true).performClick()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("7 Players").assertIsDisplayed()
        rule.onNodeWithText("Exit Game", substring = true).performClick()
        rule.onNodeWithText("Exit").performClick()
        rule.onNodeWithText("New Game").performClick()
        rule.onNodeWithText("Players: 5").assertIsDisplayed()
    }
}
