/*
 * Wraps a Kotlin lambda as a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two wrappers of one lambda match.
 */
package com.gartetec.goat.features.ext

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver<T>(kind: Int = 0, function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    val function: Function1<T, Unit>
    val kind: Int
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate. kind is ignored.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
    /**
     * Each emitted value is passed straight to the lambda.
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    init {
        this.kind = kind
        this.function = function
    }
}
