/*
 * A plain mutable holder: a new item is text type with null content and null qNum until its fields
 * are set.
 */
package app.link

/**
 * One item of the line-matching board: type "0" shows content as text, "1" loads it as a picture;
 * items with the same qNum belong together.
 */
class LinkData {
    var content: String? = null
    var type: String = "0"
    var qNum: String? = null
}
