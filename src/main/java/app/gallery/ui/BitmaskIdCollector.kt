package app.gallery.ui

import app.gallery.ui.f

class BitmaskIdCollector(private val source: f) {

    // Yields the ids kept below the bound, then the set bits of the lower and upper words,
    // offset from the lower bound.
    suspend fun SequenceScope<Long>.collect() {
        source.u?.forEach { yield(it) }
        if (source.s != 0L) {
            // Each set bit n yields t + n, so a word of 0b101 yields t and t + 2.
            for (bit in 0..63) {
                if ((source.s and (1L shl bit)) != 0L) {
                    yield(source.t + bit)
                }
            }
        }
        if (source.r != 0L) {
            for (bit in 0..63) {
                if ((source.r and (1L shl bit)) != 0L) {
                    // Offset by 64 so this word continues where the lower one ends: bit 0 yields t
                    // + 64.
                    yield(source.t + bit + 64)
                }
            }
        }
    }
}
