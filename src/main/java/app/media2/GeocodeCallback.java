/*
 * Bridges Geocoder's asynchronous callback to a coroutine continuation: results resume it with the
 * address list, and errors resume it with null.
 */
package app.media2;

import android.location.Address;
import android.location.Geocoder;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final Continuation continuation;

    public GeocodeCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    public final void onGeocode(List<Address> addresses) {
        continuation.resumeWith(addresses);
    }

    public final void onError(String errorMessage) {
        continuation.resumeWith(null);
        // The error message is only printed as a stack trace, after the continuation has been
        // resumed.
        new Exception(errorMessage).printStackTrace();
    }
}
