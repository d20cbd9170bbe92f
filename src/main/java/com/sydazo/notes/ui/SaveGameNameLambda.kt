/*
 * Writes each edited name into the shared state exactly as typed, without trimming.
 */
package com.sydazo.notes.ui

import androidx.compose.runtime.MutableState

internal class SaveGameNameLambda(
    private val gameName: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(name: String) {
        gameName.value = name
    }
}
