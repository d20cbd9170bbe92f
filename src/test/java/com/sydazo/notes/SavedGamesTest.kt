package com.sydazo.notes

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.sydazo.notes.data.GameRepository
import com.sydazo.notes.data.PlayerInfo
import com.sydazo.notes.data.SavedGame
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp")
class SavedGamesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aSavedGameOpensOnItsBoardInANewStart() {
        val players = (1..6).associateWith { PlayerInfo(name = if (it == 2) "Bob" else "", isPersonalToken = it == 4) }
        GameRepository(context).saveGame(SavedGame(name = "Friday", playerCount = 6, playerData = players))
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Saved Games").performClick()
            rule.onNodeWithText("Friday").performClick()
            rule.onNodeWithText("Bob").assertIsDisplayed()
            rule.onNodeWithText("6 Players").assertIsDisplayed()
            rule.onNodeWithText("Players: 5").assertDoesNotExist()
        }
    }

    @Test
    fun withNothingSavedItSaysSoAndGoesBack() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Saved Games").performClick()
            rule.onNodeWithText("No saved games").assertIsDisplayed()
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText("New Game").assertIsDisplayed()
        }
    }

    @Test
    fun savingAnIdAgainReplacesItAndTheNewestComesFirst() {
        val repository = GameRepository(context)
        repository.saveGame(SavedGame(id = "a", name = "A", playerCount = 5, playerData = emptyMap(), dateLastModified = 1))
        repository.saveGame(SavedGame(id = "b", name = "B", playerCount = 5, playerData = emptyMap(), dateLastModified = 2))
        repository.saveGame(SavedGame(id = "a", name = "A again", playerCount = 5, playerData = emptyMap(), dateLastModified = 3))
        assertEquals(listOf("A again", "B"), repository.getSavedGames().map { it.name })
    }

    @Test
    fun compositionIsTheStandardSetupWithTravellersPast15() {
        val repository = GameRepository(context)
        assertEquals("Townsfolk: 3\nOutsiders: 0\nMinions: 1\nDemon: 1", repository.getPlayerComposition(5))
        assertEquals("Townsfolk: 7\nOutsiders: 0\nMinions: 2\nDemon: 1", repository.getPlayerComposition(10))
        assertEquals("Townsfolk: 9\nOutsiders: 2\nMinions: 3\nDemon: 1", repository.getPlayerComposition(15))
        assertEquals("Townsfolk: 9\nOutsiders: 2\nMinions: 3\nDemon: 1\nTravellers: 2", repository.getPlayerComposition(17))
    }
}
