/*
 * Forwards the fixed key "nominated" to the supplied callback on each invocation.
 */
package com.sydazo.notes.ui

internal class MarkNominatedAction(private val onAction: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction("nominated")
    }
}
