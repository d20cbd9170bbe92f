package com.sydazo.notes

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.rules.ActivityScenarioRule

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** From the main menu as a user goes: New Game, step to the count and seat, Start. */
fun AppRule.startGame(players: Int, seat: Int) {
    onNodeWithText("New Game").performClick()
    repeat(players - 5) { onNodeWithContentDescription("Increase Players").performClick() }
    repeat(seat - 1) { onNodeWithContentDescription("Increase My Seat").performClick() }
    onNodeWithText("Start").performClick()
}

/** Opens the board's ⋮ menu and taps the item whose label contains [item]. */
fun AppRule.menu(item: String) {
    onNodeWithContentDescription("Menu").performClick()
    onNodeWithText(item, substring = true).performClick()
}

/** Long-presses a seat's token and taps one of its quick actions. */
fun AppRule.quickAction(seat: Int, action: String) {
    onNodeWithText("$seat").performTouchInput { longClick() }
    onNodeWithText(action).performClick()
}

/** Taps another seat's token, types its name, marks it dead and saves. */
fun AppRule.nameAndKill(seat: Int, name: String) {
    onNodeWithText("$seat").performClick()
    onNodeWithText("Name").performTextInput(name)
    onNodeWithText("Mark Dead").performClick()
    onNodeWithText("Save").performClick()
}
