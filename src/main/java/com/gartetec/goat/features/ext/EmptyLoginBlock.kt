/*
 * Login callback that does nothing, usable as a default block.
 */
package com.gartetec.goat.features.ext

object EmptyLoginBlock:()->Unit{
    override fun invoke() = Unit
}
