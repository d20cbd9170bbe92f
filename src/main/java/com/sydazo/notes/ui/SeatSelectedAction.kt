/*
 * Writes the invoked seat number into the shared selection state, replacing any earlier value.
 */
package com.sydazo.notes.ui

import androidx.compose.runtime.MutableState

private class SeatSelectedAction(private val selectedSeat: MutableState<Int?>) : (Int) -> Unit {
    override fun invoke(seatNumber: Int) {
        selectedSeat.value = seatNumber
    }
}
