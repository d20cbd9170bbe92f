/*
 * Forwards the fixed key "voted" to the supplied callback on each invocation.
 */
package com.sydazo.notes.ui

internal class MarkVotedAction(private val onAction: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction("voted")
    }
}
