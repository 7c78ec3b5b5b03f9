/*
 * Intent configurer that leaves the intent unchanged, usable as a default.
 */
package com.gartetec.goat.features.ext

import android.content.Intent

object EmptyIntentConfig:(Intent)->Unit{
    override fun invoke(intent: Intent)=Unit

}
