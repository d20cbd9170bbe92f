/*
 * Writes each invoked seat number into the shared nullable state, overwriting any earlier seat or
 * null.
 */
package com.sydazo.notes.ui

import androidx.compose.runtime.MutableState

private class QuickActionsSeatAction(private val showQuickActions: MutableState<Int?>) :
    (Int) -> Unit {
    override fun invoke(seatNumber: Int) {
        showQuickActions.value = seatNumber
    }
}
