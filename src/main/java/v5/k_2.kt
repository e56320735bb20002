/*
 * Collects repository.k(source) until the scope is cancelled, passing each value to a d7.k_2
 * collector built from handler, 12 and source.
 */
package v5

import kotlinx.coroutines.CoroutineScope

import z5.n_2

class k_2(
    private val repository: g8.a_2,
    private val source: n_2,
    private val handler: h
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.k(source).collect(d7.k_2(handler, 12, source))
    }
}
