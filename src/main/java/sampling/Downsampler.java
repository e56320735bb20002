package sampling;

import app.gallery.ui4.MediaBaseActivity;

import kotlin.jvm.functions.Function1;

/**
 * The receiver of MediaBaseActivity's plain activity-result launcher (registered in its
 * constructor with the result listener of kind 21): the activity it belongs to and the callback
 * the result goes to, which starts as a no-op and is replaced by whoever launches the request.
 */
public final class Downsampler {
    public MediaBaseActivity host;
    public Function1 callback;
}
