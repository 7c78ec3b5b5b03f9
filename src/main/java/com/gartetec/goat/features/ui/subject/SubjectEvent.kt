/*
 * Pairs a SubjectState with a message; the one-argument constructor sets message to an empty
 * string rather than null.
 */
package com.gartetec.goat.features.ui.subject

data class SubjectEvent(val state: SubjectState, val message: String?) {
    constructor(state: SubjectState) : this(state, "")

    override fun toString(): String {
        return "SubjectEvent(state=$state, msg=$message)"
    }
}
