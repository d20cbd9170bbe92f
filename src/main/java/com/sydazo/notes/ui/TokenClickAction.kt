/*
 * Binds one seat number so the click callback runs without arguments.
 */
package com.sydazo.notes.ui

private class TokenClickAction(
    private val onTokenClick: (Int) -> Unit,
    private val seatNumber: Int
) : () -> Unit {
    override fun invoke() {
        onTokenClick(seatNumber)
    }
}
