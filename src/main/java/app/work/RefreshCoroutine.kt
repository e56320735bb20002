/*
 * Runs the executor once and returns whatever it yields, which may be null.
 */
package app.work

internal class RefreshCoroutine(val executor: WorkExecutor) {
        suspend fun run(): Any? {
            return executor.execute()
        }
    }
