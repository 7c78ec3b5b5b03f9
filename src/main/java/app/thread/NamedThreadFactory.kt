/*
 * A ThreadFactory that gives every thread it creates the same fixed name and daemon setting, with
 * no counter to tell them apart.
 */
package app.thread

import java.util.concurrent.ThreadFactory

internal class NamedThreadFactory(
    private val name: String,
    private val daemon: Boolean
) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        val result = Thread(runnable, name)
        result.isDaemon = daemon
        return result
    }
}
