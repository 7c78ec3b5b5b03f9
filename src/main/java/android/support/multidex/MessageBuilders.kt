/*
 * Groups stateless static helpers that join values into strings with StringBuilder, write warnings
 * through the media3 Log, queue a player event on a ListenerSet, and do small Int and Float
 * arithmetic. No fields are kept, so the helpers can be called in any order. The helpers whose
 * first parameter is a StringBuilder append to the caller's builder and leave it changed, so a
 * caller that reuses that builder keeps the earlier text. The others start a new builder on each
 * call.
 */
package android.support.multidex

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.q_2
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import b2.l_2
import b2.p_2

abstract class MessageBuilders {

    companion object {
        /**
         * Only queues the event under the flag maxHeight, with q_2(state, maxDepth) as the event;
         * listeners see it when the ListenerSet is flushed later.
         */
        @JvmStatic
        fun queueStateEvent(
            state: SimpleBasePlayer.State,
            maxDepth: Int,
            listenerSet: ListenerSet<Player.Listener>,
            maxHeight: Int,
        ) {
            listenerSet.queueEvent(
                maxHeight,
                q_2(state, maxDepth),
            )
        }

        /**
         * Joins message and count with no separator, so "size=" and 5 log "size=5" under tag.
         */
        @JvmStatic
        fun logWarningInt(
            message: String,
            count: Int,
            tag: String,
        ) {
            Log.w(
                tag,
                StringBuilder(message)
                    .append(count)
                    .toString(),
            )
        }

        /**
         * Works like logWarningInt with a string second part; the two parts are joined with no
         * space between them.
         */
        @JvmStatic
        fun logWarningString(
            sql: String,
            param: String,
            tag: String,
        ) {
            Log.w(
                tag,
                StringBuilder(sql)
                    .append(param)
                    .toString(),
            )
        }

        @JvmStatic
        fun concatStrings(
            prefix: String,
            logContext: String,
        ): String = prefix + logContext

        /**
         * Computes (endX - startY) * t + startX; for example endX 10, startY 2, t 0.5 and startX 1
         * give 8 * 0.5 + 1 = 5.
         */
        @JvmStatic
        fun lerp(
            endX: Float,
            startY: Float,
            t: Float,
            startX: Float,
        ): Float = (endX - startY) * t + startX

        /**
         * Int arithmetic wraps silently on overflow; for example "a" (hash 97), 3 and 31 give (97
         * + 3) * 31 = 3100.
         */
        @JvmStatic
        fun hashCombine(
            seed: String,
            hashCode: Int,
            prime: Int,
        ): Int = (seed.hashCode() + hashCode) * prime

        @JvmStatic
        fun concatInt(
            start: String,
            index: Int,
        ): String =
            StringBuilder(start)
                .append(index)
                .toString()

        @JvmStatic
        fun concatIntString(
            start: String,
            bitmapPoolSize: Int,
            end: String,
        ): String =
            StringBuilder(start)
                .append(bitmapPoolSize)
                .append(end)
                .toString()

        @JvmStatic
        fun concatLong(
            start: String,
            trimMemory: Long,
        ): String =
            StringBuilder(start)
                .append(trimMemory)
                .toString()

        /**
         * The Uri is appended through its toString, so the whole URI text follows start.
         */
        @JvmStatic
        fun concatUri(
            start: String,
            level: Uri,
        ): String =
            StringBuilder(start)
                .append(level)
                .toString()

        /**
         * The Fragment is appended through its toString, between start and end.
         */
        @JvmStatic
        fun concatFragment(
            start: String,
            level: Fragment,
            end: String,
        ): String =
            StringBuilder(start)
                .append(level)
                .append(end)
                .toString()

        /**
         * A null value is appended as the text "null" and does not throw.
         */
        @JvmStatic
        fun concatObject(
            start: String,
            enabled: Any?,
        ): String =
            StringBuilder(start)
                .append(enabled)
                .toString()

        @JvmStatic
        fun appendString(
            start: String,
            line: String,
        ): String =
            StringBuilder(start)
                .append(line)
                .toString()

        /**
         * Output order follows the parameter order value, end, start, so ("a", "b", "c") gives
         * "abc".
         */
        @JvmStatic
        fun concatThreeStrings(
            value: String,
            end: String,
            start: String,
        ): String =
            StringBuilder(value)
                .append(end)
                .append(start)
                .toString()

        /**
         * Appends to the caller's builder, so the builder keeps end after the call and the
         * returned string includes all earlier content.
         */
        @JvmStatic
        fun appendCharToString(
            bitmapPoolSize: StringBuilder,
            end: Char,
            trimMemory: String,
        ): String {
            bitmapPoolSize.append(end)
            val result: String = bitmapPoolSize.toString()
            return result
        }

        /**
         * For example, a builder holding "x=", with 5 and ';', becomes and returns "x=5;".
         */
        @JvmStatic
        fun appendIntCharToString(
            bitmapPoolSize: StringBuilder,
            level: Int,
            end: Char,
        ): String {
            bitmapPoolSize.append(level)
            bitmapPoolSize.append(end)
            return bitmapPoolSize.toString()
        }

        @JvmStatic
        fun appendIntStringToString(
            bitmapPoolSize: StringBuilder,
            level: Int,
            line: String,
        ): String {
            bitmapPoolSize.append(level)
            bitmapPoolSize.append(line)
            return bitmapPoolSize.toString()
        }

        @JvmStatic
        fun appendLongStringToString(
            bitmapPoolSize: StringBuilder,
            trimMemory: Long,
            line: String,
        ): String {
            bitmapPoolSize.append(trimMemory)
            bitmapPoolSize.append(line)
            return bitmapPoolSize.toString()
        }

        @JvmStatic
        fun appendStringCharToString(
            bitmapPoolSize: StringBuilder,
            line: String,
            end: Char,
        ): String {
            bitmapPoolSize.append(line)
            bitmapPoolSize.append(end)
            return bitmapPoolSize.toString()
        }

        @JvmStatic
        fun appendStringsToString(
            bitmapPoolSize: StringBuilder,
            data: String,
            isDarkTheme: String,
        ): String {
            bitmapPoolSize.append(data)
            bitmapPoolSize.append(isDarkTheme)
            return bitmapPoolSize.toString()
        }

        @JvmStatic
        fun appendValidatedSequence(
            status: CharSequence,
            message: String,
            predicate: l_2,
            count: String,
            source: CharSequence,
        ): StringBuilder =
            StringBuilder()
                .append(source)

        @JvmStatic
        fun appendValidatedSequenceAlt(
            status: CharSequence,
            message: String,
            predicate: p_2,
            count: String,
            source: CharSequence,
        ): StringBuilder =
            StringBuilder()
                .append(source)

        @JvmStatic
        fun appendValidatedCharSequences(
            status: CharSequence,
            message: String,
            startIndex: CharSequence,
            startOffset: String,
            count: CharSequence,
        ): StringBuilder =
            StringBuilder()
                .append(count)

        /**
         * Returns the builder itself so the caller can keep appending after start.
         */
        @JvmStatic
        fun newBuilderFrom(start: String): StringBuilder =
            StringBuilder()
                .append(start)

        /**
         * Returns the builder rather than a String, so callers can append more before converting.
         */
        @JvmStatic
        fun buildIntString(
            start: String,
            suffix: Int,
            end: String,
        ): StringBuilder =
            StringBuilder(start)
                .append(suffix)
                .append(end)

        /**
         * For example ("w=", 3, ", h=", 4, "") builds "w=3, h=4".
         */
        @JvmStatic
        fun buildIntStringIntString(
            start: String,
            suffix: Int,
            end: String,
            middle: Int,
            line: String,
        ): StringBuilder =
            StringBuilder(start)
                .append(suffix)
                .append(end)
                .append(middle)
                .append(line)

        @JvmStatic
        fun buildTwoStrings(
            postfix: String,
            endIndex: String,
        ): StringBuilder =
            StringBuilder()
                .append(postfix)
                .append(endIndex)

        @JvmStatic
        fun buildThreeStrings(
            start: String,
            end: String,
            first: String,
        ): StringBuilder =
            StringBuilder(start)
                .append(end)
                .append(first)

        /**
         * Calls predicate once with the Int sum, which wraps on overflow: Int.MAX_VALUE plus 1
         * passes Int.MIN_VALUE.
         */
        @JvmStatic
        fun invokeWithSum(
            a: Int,
            b: Int,
            predicate: l_2,
        ) {
            predicate(a + b)
        }

        /**
         * The puts run in order, so if key equals line the second put wins and the map holds tag
         * under that key.
         */
        @JvmStatic
        fun putTwoEntries(
            value: Int,
            content: HashMap<String, Int>,
            key: String,
            tag: Int,
            line: String,
        ) {
            content.put(key, value)
            content.put(line, tag)
        }
    }
}
