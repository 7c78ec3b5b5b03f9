/*
 * Pairs an abstract contract for reflection lookups and list handling, which the two factory
 * methods hand to UtilsFactory, with a companion of static helpers. These cover byte-range
 * comparison and bounds checks, phone-number masking, an HTTP method test, drawable-to-bitmap
 * conversion, compat drawable loading, dp conversion, and long arithmetic (binary GCD, division
 * under a RoundingMode, saturating multiply). The only shared state is the volatile
 * useAppCompatResources flag, which getCompatDrawable reads on each call and clears once AppCompat
 * classes fail to load. The other helpers work only from their arguments.
 */
package app.drawable

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import coil.util.Dimensions
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.math.RoundingMode
import kotlin.math.abs
import kotlinx.coroutines.MiscChecks
import okio.ByteString
import retrofit2.ParameterRequest
import retrofit2.UtilsFactory

/**
 * Implementations supply the reflection lookups and the type and list handling; the factories
 * below pass this instance to UtilsFactory.
 */
abstract class MiscUtils {

    abstract fun findConstructor(clazz: Class<*>): Constructor<*>

    abstract fun getFieldNames(clazz: Class<*>?): Array<String>

    abstract fun isSupportedType(clazz: Class<*>): Boolean

    abstract fun findMethodForField(
        objectType: Class<*>,
        field: Field,
    ): Method?

    abstract fun applyParameter(
        request: ParameterRequest,
        field: Any,
    )

    abstract fun transformList(name: String, values: List<*>): List<*>

    /**
     * Both factories pass this same instance to UtilsFactory and differ only in the int argument,
     * 1 here and 0 in createDefaultFactory.
     */
    fun createFactory(): UtilsFactory = UtilsFactory(this, 1)

    fun createDefaultFactory(): UtilsFactory = UtilsFactory(this, 0)

    companion object {

        // Shared by every caller; once getCompatDrawable clears it, later calls go straight to
        // ResourcesCompat. Volatile so the change is seen across threads.
        @JvmField
        @Volatile
        var useAppCompatResources: Boolean = true

        // Compares sectionStart2 bytes of data from offset1 with sectionStart from offset2 and
        // stops at the first mismatch. A count of zero or less returns true, and an index past
        // either array's end throws ArrayIndexOutOfBoundsException when reached.
        @JvmStatic
        fun regionEquals(
            data: ByteArray,
            offset1: Int,
            offset2: Int,
            sectionStart: ByteArray,
            sectionStart2: Int,
        ): Boolean {
            for (index in 0 until sectionStart2) {
                if (data[offset1 + index] != sectionStart[offset2 + index]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun checkBounds(
            size: Long,
            low: Long,
            high: Long,
        ) {
            // The infix or binds tighter than <, so the first test is (low or high) < 0, true when
            // either value is negative. Testing size - low < high avoids adding low + high.
            // Example: size 10, low 4, high 7 throws because 10 - 4 = 6 < 7, while high 6 passes.
            if (low or high < 0 || low > size || size - low < high) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$low byteCount=$high")
            }
        }

        // Keeps the first 3 and last 4 characters of an 11-character number, so "12345678901"
        // becomes "123****8901". Any input already holding '*' is returned unchanged, and any
        // other length throws.
        @JvmStatic
        fun maskPhoneNumber(phoneNumber: String): String =
            if (phoneNumber.contains("*")) {
                phoneNumber
            } else if (phoneNumber.length == 11) {
                phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7)
            } else {
                throw IllegalArgumentException(
                    "Invalid phone number format, must be 11 digits",
                )
            }

        // The comparison is case-sensitive, so "get" or "head" counts as a body method.
        @JvmStatic
        fun isBodyMethod(method: String) = method != "GET" && method != "HEAD"

        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: Size,
            scale: Scale,
            allowInexactSize: Boolean,
        ): Bitmap {
            // Returns the existing bitmap only when it already has the target config and needs no
            // resizing. Every other case draws into a new bitmap. A null config, or one that
            // MiscChecks.isHardware rejects, becomes ARGB_8888.
            if (drawable is BitmapDrawable) {
                // A BitmapDrawable's own bitmap is reused only if its config already equals the
                // one the caller would get.
                val bitmap: Bitmap = drawable.getBitmap()

                val safeConfig: Bitmap.Config =
                    if (config != null && !MiscChecks.isHardware(config)) config else Bitmap.Config.ARGB_8888

                if (bitmap.getConfig() == safeConfig) {
                    // With allowInexactSize any size is accepted, so a matching config alone is
                    // enough to return the bitmap.
                    if (allowInexactSize) {
                        return bitmap
                    }

                    val originalWidth: Int =
                        bitmap.width

                    val originalHeight: Int =
                        bitmap.height

                    val targetWidth: Int =
                        if (size ==
                            Size.ORIGINAL
                        ) {
                            originalWidth
                        } else {
                            Dimensions.toPx(size.width, scale)
                        }

                    val targetHeight: Int =
                        if (size ==
                            Size.ORIGINAL
                        ) {
                            originalHeight
                        } else {
                            Dimensions.toPx(size.height, scale)
                        }

                    val exactScale: Double = DecodeUtils.computeSizeMultiplier(
                        srcWidth = originalWidth,
                        srcHeight = originalHeight,
                        dstWidth = targetWidth,
                        dstHeight = targetHeight,
                        scale = scale,
                    )

                    // A multiplier of exactly 1.0 means the bitmap already fits the target under
                    // scale; any other value falls through to redrawing.
                    if (exactScale == 1.0) {
                        return bitmap
                    }
                }
            }

            val mutableDrawable: Drawable = drawable.mutate()

            // Drawables without a positive intrinsic size fall back to 512 px.
            val rawWidth: Int =
                (mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth

            val width: Int =
                if (rawWidth > 0) rawWidth else 512

            val rawHeight: Int =
                (mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight

            val height: Int =
                if (rawHeight > 0) rawHeight else 512

            // For example, a 100x50 drawable aimed at 200x200 gives a multiplier of min(2, 4) = 2
            // under Scale.FIT, making a 200x100 bitmap; under Scale.FILL it is max = 4, making
            // 400x200.
            val scale2: Double = DecodeUtils.computeSizeMultiplier(
                srcWidth =
                    width,
                srcHeight =
                    height,
                dstWidth =
                    if (size ==
                        Size.ORIGINAL
                    ) {
                        width
                    } else {
                        Dimensions.toPx(size.width, scale)
                    },
                dstHeight =
                    if (size ==
                        Size.ORIGINAL
                    ) {
                        height
                    } else {
                        Dimensions.toPx(size.height, scale)
                    },
                scale =
                    scale,
            )

            // Math.round on a Double yields a Long, so toInt() follows; 333 * 0.5 = 166.5 rounds
            // to 167 rather than truncating.
            val bitmapWidth: Int =
                Math
                    .round(
                        width * scale2,
                    ).toInt()

            val bitmapHeight: Int =
                Math
                    .round(
                        height * scale2,
                    ).toInt()

            val safeConfig2: Bitmap.Config =
                if (config != null && !MiscChecks.isHardware(config)) config else Bitmap.Config.ARGB_8888

            // Always a new bitmap at this point, drawn from the drawable.
            val bitmap: Bitmap =
                Bitmap.createBitmap(
                    bitmapWidth,
                    bitmapHeight,
                    safeConfig2,
                )

            // The drawable's current bounds are saved so they can be put back after drawing.
            // Setting them to the bitmap size makes draw fill the whole bitmap, and restoring them
            // leaves the drawable as the caller had it.
            val bounds: Rect =
                mutableDrawable.getBounds()

            val left: Int =
                bounds.left

            val top: Int =
                bounds.top

            val right: Int =
                bounds.right

            val bottom: Int =
                bounds.bottom

            mutableDrawable.setBounds(
                0,
                0,
                bitmapWidth,
                bitmapHeight,
            )

            mutableDrawable.draw(
                Canvas(
                    bitmap,
                ),
            )

            mutableDrawable.setBounds(
                left,
                top,
                right,
                bottom,
            )

            return bitmap
        }

        // Prefers AppCompatResources, which wraps context in theme when one is given, and
        // otherwise uses ResourcesCompat. callerContext is only read to compare package names
        // after an IllegalStateException.
        @JvmStatic
        fun getCompatDrawable(
            callerContext: Context,
            context: Context,
            res: Int,
            theme: Resources.Theme?,
        ): Drawable? {
            try {
                if (useAppCompatResources) {
                    // A null from AppCompatResources is returned as is, without trying the
                    // ResourcesCompat path.
                    return AppCompatResources.getDrawable(
                        if (theme != null) ContextThemeWrapper(context, theme) else context,
                        res,
                    )
                }
            } catch (noClassDefFound: NoClassDefFoundError) {
                // The AppCompat dependency isn't available.
                useAppCompatResources = false
            } catch (exception: IllegalStateException) {
                // The exception is absorbed only when context belongs to a different package than
                // callerContext; ContextCompat then loads the drawable without the theme. For the
                // caller's own package it is rethrown.
                if (callerContext.getPackageName() != context.packageName) {
                    return ContextCompat.getDrawable(context, res)
                }
                throw exception
            } catch (exception: Resources.NotFoundException) {
                // Fall back to ResourcesCompat below.
            }
            // Reached when the flag is off, after a missing AppCompat class, or after
            // NotFoundException; a null theme falls back to the context's own theme.
            return ResourcesCompat.getDrawable(context.resources, res, theme ?: context.theme)
        }

        // Adding 0.5 before truncating rounds positive values to nearest: 3 dp at density 2.625 is
        // 7.875, which becomes 8. Negative values truncate toward zero.
        @JvmStatic
        fun dpToPx(
            context: Context,
            dp: Float,
        ): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        // Binary GCD of two non-negative values.
        @JvmStatic
        fun gcd(
            a: Long,
            b: Long,
        ): Long {
            MiscChecks.requireNonNegative("a", a)
            MiscChecks.requireNonNegative("b", b)
            // Zero is handled first, since the odd-value loop below needs both values non-zero;
            // gcd(0, 0) returns 0.
            if (a == 0L) return b
            if (b == 0L) return a

            // Factors of two are stripped so the loop works on odd values; the shared power of two
            // is restored at the end.
            val aTwos: Int = a.countTrailingZeroBits()
            var a0 = a shr aTwos
            val bTwos = b.countTrailingZeroBits()
            val b0 = b shr bTwos
            var a1 = a0
            var b1 = b0

            while (a1 != b1) {
                val delta = a1 - b1
                // delta shr 63 is all ones only for a negative delta, so minDelta is delta when a1
                // < b1 and 0 otherwise, which picks the smaller value without a branch.
                val minDelta = delta and (delta shr 63)
                // a1 becomes |a1 - b1| and b1 the smaller value; the difference of two odd numbers
                // is even, so its trailing zeros are shifted out next.
                a1 = (delta - minDelta) - minDelta
                b1 += minDelta
                val shift = a1.countTrailingZeroBits()
                a1 = a1 shr shift
            }

            val commonTwos = minOf(aTwos, bTwos)
            // Example: gcd(12, 18) strips to 3 (two twos) and 9 (one two); the loop gives 6,
            // shifted to 3, equal to 3, and 3 shl min(2, 1) returns 6.
            return a1 shl commonTwos
        }

        // Truncates toward zero, then steps the quotient one unit away from zero when the mode
        // calls for it. A zero denominator throws ArithmeticException from the division.
        @JvmStatic
        fun divideWithRounding(
            numerator: Long,
            denominator: Long,
            roundingMode: RoundingMode,
        ): Long {
            val divResult = numerator / denominator
            // The remainder takes the numerator's sign: -7 / 2 gives -3 with remainder -1.
            val resultRemainder = numerator - denominator * divResult

            if (resultRemainder == 0L) return divResult

            // The mask is -1 when the signs differ, meaning the exact quotient is negative, and 0
            // when they match; signFactor turns this into -1 or +1, the step away from zero.
            val sameSignsMask = (numerator xor denominator) shr 63
            val signFactor = sameSignsMask.toInt() or 1

            val discardedIsPositive: Boolean

            when (roundingMode) {
                // Only reached with a non-zero remainder, so this mode always throws here.
                RoundingMode.UNNECESSARY -> {
                    if (resultRemainder != 0L) {
                        throw ArithmeticException(
                            "mode was UNNECESSARY, " +
                                "but rounding was necessary",
                        )
                    }
                    return divResult
                }

                RoundingMode.DOWN -> {
                    return divResult
                }

                // FLOOR steps only for a negative quotient: -7 / 2 goes from -3 to -4, while 7 / 2
                // stays 3.
                RoundingMode.FLOOR -> {
                    discardedIsPositive = sameSignsMask < 0
                }

                RoundingMode.UP -> {
                    discardedIsPositive = true
                }

                // CEILING steps only for a positive quotient: 7 / 2 becomes 4, and -7 / 2 stays
                // -3.
                RoundingMode.CEILING -> {
                    discardedIsPositive = signFactor > 0
                }

                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val remainderAbs = abs(resultRemainder)
                    // Equals 2 * |remainder| - |denominator|, which is zero at exactly half,
                    // positive above half and negative below.
                    val discardedAbs = remainderAbs - (abs(denominator) - remainderAbs)

                    when {
                        // At exactly half, HALF_UP always steps away from zero, HALF_EVEN only
                        // when the truncated quotient is odd (7 / 2 gives 3, so 4; 5 / 2 gives 2,
                        // so it stays 2), and HALF_DOWN never does.
                        discardedAbs == 0L -> {
                            // Remainder is exactly half
                            discardedIsPositive =
                                roundingMode == RoundingMode.HALF_UP ||
                                (roundingMode == RoundingMode.HALF_EVEN && (divResult and 1L) != 0L)
                        }
                        discardedAbs > 0 -> {
                            // Remainder > half
                            discardedIsPositive = true
                        }
                        else -> {
                            // Remainder < half
                            discardedIsPositive = false
                        }
                    }
                }

                else -> throw AssertionError()
            }

            return if (discardedIsPositive) {
                divResult + signFactor
            } else {
                divResult
            }
        }

        // Saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
        @JvmStatic
        fun multiplyExact(
            x: Long,
            y: Long,
        ): Long {
            // The summed leading zeros of x, ~x, y and ~y measure the free bits of both
            // magnitudes; above 65 the product always fits in a Long.
            var leadingZeros = x.countLeadingZeroBits()
            leadingZeros += x.inv().countLeadingZeroBits()
            leadingZeros += y.countLeadingZeroBits()
            leadingZeros += y.inv().countLeadingZeroBits()

            if (leadingZeros > Long.SIZE_BITS + 1) {
                return x * y
            }
            val leastSigBitMask = 1L shl (Long.SIZE_BITS - 1)
            val invertedLSB = leastSigBitMask.inv()

            val xorSign = x xor y
            val shiftedSign = xorSign ushr (Long.SIZE_BITS - 1)

            // 1 shl 63 is Long.MIN_VALUE, so invertedLSB is Long.MAX_VALUE; adding 1 when the
            // signs differ wraps it to Long.MIN_VALUE, giving a saturated value with the product's
            // sign.
            val overflowValue = invertedLSB + shiftedSign
            // Below 64 free bits the product cannot fit, and Long.MIN_VALUE times a negative x
            // overflows too. Example: x = y = 2^32 gives 31 + 0 + 31 + 0 = 62, so the result is
            // Long.MAX_VALUE.
            if (leadingZeros < Long.SIZE_BITS || (y == leastSigBitMask && x < 0)) {
                return overflowValue
            }

            val result = x * y
            // In the 64-to-65 range the product is computed and then checked by dividing back; a
            // mismatch means it wrapped.
            if (x != 0L && result / x != y) {
                return overflowValue
            }

            return result
        }

        // -1234567890 marks a parameter left at its default, meaning the whole size.
        @JvmStatic
        fun ByteString.sizeOrDefault(value: Int): Int = if (value == -1234567890) size else value
    }
}
