package app.gallery2

import app.arguments.ArgumentDelegate

/** Delegate for a fragment property kept in the fragment's arguments under its name. */
internal fun arguments(): ArgumentDelegate = ArgumentDelegate
