package com.sydazo.notes.ui

/**
 * The "dead" string must match the key in PlayerActionToggle.
 */
private class MarkDeadAction(private val onAction: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction("dead")
    }
}
