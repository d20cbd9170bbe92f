package com.sydazo.notes

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.sydazo.notes.data.GameRepository
import com.sydazo.notes.ui.GameBoardScreen
import com.sydazo.notes.ui.MainMenuScreen
import com.sydazo.notes.ui.SavedGamesScreen
import com.sydazo.notes.viewmodel.GameViewModel

/**
 * The one activity: it owns the repository and view model (kept across rotation) and switches
 * between the main menu, the game board and the saved games by a remembered screen name.
 */
class MainActivity : ComponentActivity() {
    private val repository by lazy { GameRepository(this) }
    private val viewModel: GameViewModel by viewModels { viewModelFactory { initializer { GameViewModel(repository) } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme(colorScheme = if (viewModel.isDarkMode) darkColorScheme() else lightColorScheme()) {
                Surface(modifier = Modifier.fillMaxSize()) {
                    var screen by rememberSaveable { mutableStateOf("menu") }
                    when (screen) {
                        "game" -> GameBoardScreen(viewModel, repository, onExit = {
                            viewModel.exitGame()
                            screen = "menu"
                        })
                        "saved" -> SavedGamesScreen(
                            repository = repository,
                            onBack = { screen = "menu" },
                            onOpen = { game ->
                                viewModel.loadGame(game)
                                screen = "game"
                            }
                        )
                        else -> MainMenuScreen(onNewGame = { screen = "game" }, onSavedGames = { screen = "saved" })
                    }
                }
            }
        }
    }
}
