/*
 * isRight, colorString and both indices live in the class body, so equals, hashCode, toString and
 * copy ignore them.
 */
package app.link

/**
 * A line between two items. Equality follows the four coordinates alone, so a drawn line equals the
 * answer line built at the same place.
 */
data class LinkLine(val startX: Float, val startY: Float, val endX: Float, val endY: Float) {
    var isRight = false
    var colorString = "#009c55"
    var leftIndex = -1
    var rightIndex = -1
}
