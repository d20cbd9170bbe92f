/*
 * Binds one seat number so the long-press callback runs without any arguments.
 */
package com.sydazo.notes.ui

private class TokenLongPressAction(
    private val onTokenLongPress: (Int) -> Unit,
    private val seatNumber: Int
) : () -> Unit {
    override fun invoke() {
        onTokenLongPress(seatNumber)
    }
}
