package com.sydazo.notes

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.sydazo.notes.utils.LayoutCalculator
import com.sydazo.notes.utils.TokenPosition
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp")
class NewGameTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun pickedCountAndSeatMakeTheBoard() {
        rule.startGame(players = 7, seat = 3)
        (1..7).forEach { rule.onNodeWithText("$it").assertIsDisplayed() }
        rule.onNodeWithText("8").assertDoesNotExist()
        rule.onNodeWithText("7 Players").assertIsDisplayed()
        rule.onNodeWithText("Townsfolk: 5\nOutsiders: 0\nMinions: 1\nDemon: 1").assertIsDisplayed()
        // Seat 3 is the user's own token: it opens the user's notes, not the seat editor.
        rule.onNodeWithText("3").performClick()
        rule.onNodeWithText("My Notes").assertIsDisplayed()
    }

    @Test
    fun cancellingThePickerReturnsToTheMainMenu() {
        rule.onNodeWithText("New Game").performClick()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Saved Games").assertIsDisplayed()
        rule.onNodeWithText("Game Board").assertDoesNotExist()
    }

    @Test
    fun layoutPlacesOneTokenPerSeat() {
        for (count in 5..20) {
            assertEquals(count, LayoutCalculator.calculateUShapePositions(count, 400.dp, 800.dp, false).size)
            assertEquals(count, LayoutCalculator.calculateUShapePositions(count, 800.dp, 400.dp, true).size)
        }
        // Portrait lays out only 5 to 20 seats.
        assertEquals(0, LayoutCalculator.calculateUShapePositions(4, 400.dp, 800.dp, false).size)
        assertEquals(0, LayoutCalculator.calculateUShapePositions(21, 400.dp, 800.dp, false).size)
    }

    @Test
    fun portraitRunsDownTheRightAcrossTheBottomAndUpTheLeft() {
        val positions = LayoutCalculator.calculateUShapePositions(10, 400.dp, 800.dp, isLandscape = false)
        val right = (1..4).map { TokenPosition(310.dp, 80.dp + 124.dp * it) }
        val bottom = listOf(TokenPosition(270.dp, 700.dp), TokenPosition(70.dp, 700.dp))
        val left = (4 downTo 1).map { TokenPosition(30.dp, 80.dp + 124.dp * it) }
        assertEquals(right + bottom + left, positions)
    }

    @Test
    fun landscapeSplitsSeatsRightBottomLeft() {
        val positions = LayoutCalculator.calculateUShapePositions(10, 800.dp, 400.dp, isLandscape = true)
        assertEquals(4, positions.count { it.x == 640.dp })
        assertEquals(3, positions.count { it.y == 300.dp })
        assertEquals(listOf(254.dp, 208.dp, 162.dp), positions.filter { it.x == 100.dp }.map { it.y })
    }
}
