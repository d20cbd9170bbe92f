package com.sydazo.notes

import androidx.test.core.app.ApplicationProvider
import com.sydazo.notes.data.GameRepository
import com.sydazo.notes.data.PlayerInfo
import com.sydazo.notes.viewmodel.GameViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {
    private val repository = GameRepository(ApplicationProvider.getApplicationContext())
    private val viewModel = GameViewModel(repository)

    @Test
    fun changePlayerCountKeepsSurvivingSeatsAndRestoresTheOwnSeat() {
        viewModel.startNewGame(7, 6)
        viewModel.updatePlayer(2) { it.copy(name = "Bob") }
        viewModel.changePlayerCount(5)
        assertEquals((1..5).toSet(), viewModel.playerData.keys)
        assertEquals("Bob", viewModel.playerData[2]!!.name)
        viewModel.changePlayerCount(7)
        assertTrue(viewModel.playerData[6]!!.isPersonalToken)
    }

    @Test
    fun clearCircleKeepsOnlyNamesAndTheOwnSeat() {
        viewModel.startNewGame(5, 3)
        viewModel.updatePlayer(2) { PlayerInfo(name = "Bob", notes = "lies", hasVoted = true, isDead = true) }
        viewModel.clearCircle()
        assertEquals(PlayerInfo(name = "Bob"), viewModel.playerData[2])
        assertEquals(PlayerInfo(isPersonalToken = true), viewModel.playerData[3])
    }

    @Test
    fun savingAgainKeepsTheIdAndLoadingRecoversTheOwnSeat() {
        viewModel.startNewGame(6, 4)
        val id = viewModel.saveGame("First")
        assertEquals(id, viewModel.saveGame("Second"))
        val saved = repository.getSavedGames().single()
        viewModel.startNewGame(5, 1)
        viewModel.loadGame(saved)
        assertEquals(listOf(id, "Second", 6, 4), listOf(viewModel.currentGameId, saved.name, viewModel.playerCount, viewModel.mySeatNumber))
    }
}
