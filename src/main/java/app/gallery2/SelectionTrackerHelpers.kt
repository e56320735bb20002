package app.gallery2

import com.google.android.material.internal.a_2

/** Selects keys, first clearing the selection when clearExisting. */
fun a_2.select(keys: List<String>, clearExisting: Boolean) {
    m(keys, clearExisting)
}
