/*
 * Example: an undefined dimension yields Int.MIN_VALUE under Scale.FILL and Int.MAX_VALUE under
 * Scale.FIT, while a Pixels dimension returns its px.
 */
package coil.util

import coil.size.Dimension
import coil.size.Scale

/**
 * A Coil size dimension in pixels; an undefined one is the extreme that the scale leaves free.
 */
object Dimensions {
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Scale): Int = when {
        dimension is Dimension.Pixels -> dimension.px
        scale == Scale.FILL -> Int.MIN_VALUE
        else -> Int.MAX_VALUE
    }
}
