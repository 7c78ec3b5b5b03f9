/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom. The generator is fetched
 * again on every call and never stored, so each thread draws from its own generator.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import platform.DelegatingRandom

class ThreadLocalRandomProvider : DelegatingRandom() {
    override fun delegate(): Random {
        return ThreadLocalRandom.current()
    }

    override fun nextInt(
        from: Int,
        until: Int,
    ): Int {
        // From is inclusive and until is exclusive. ThreadLocalRandom throws
        // IllegalArgumentException unless from is below until.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextLong(bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(bound)
    }

    override fun nextLong(
        origin: Long,
        bound: Long,
    ): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }
}
