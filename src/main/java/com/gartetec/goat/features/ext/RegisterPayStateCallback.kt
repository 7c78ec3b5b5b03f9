/*
 * Function object that forwards each pay state to the wrapped block.
 */
package com.gartetec.goat.features.ext

import com.gartetec.goat.global.PayState

class RegisterPayStateCallback(private val block: (PayState) -> Unit) : (PayState) -> Unit {

    override fun invoke(payState: PayState) {
        block(payState)
    }
}
