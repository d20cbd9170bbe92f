/*
 * Forwards the fixed key "dead" to the supplied callback on each invocation.
 */
package com.sydazo.notes.ui

internal class MarkDeadAction(private val onAction: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction("dead")
    }
}
