package app.backup

import app.media2.ParallelJobRunner
import kotlinx.coroutines.coroutineScope

/** Runs these jobs through ParallelJobRunner (at most 15 at a time), stopping when [cache]'s deleter is done. */
internal suspend fun List<suspend () -> Unit>.runAll(cache: StateHolder?) = coroutineScope {
    ParallelJobRunner(ArrayList(this@runAll), cache).run(this)
}
