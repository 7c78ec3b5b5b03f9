/*
 * Wraps a lambda as a named function object that forwards each logout event to it.
 */
package com.gartetec.goat.features.ext

import com.gartetec.goat.global.LogoutEvent

private class RegisterLogInStateCallback(private val block: (LogoutEvent) -> Unit) :
    (LogoutEvent) -> Unit {
    override fun invoke(event: LogoutEvent) {
        this.block(event)
    }

}
