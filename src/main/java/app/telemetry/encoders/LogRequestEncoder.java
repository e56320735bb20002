/*
 * Firebase ObjectEncoder that writes a LogRequest's list under the single field name logRequest,
 * leaving each element's encoding to the context.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // obj must be a LogRequest; the list is passed on as it is, empty or not.
        LogRequest logRequest = (LogRequest) ((LogRequestBase) obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        ArrayList arrayList = logRequest.logRequests;
        encoderContext.add(LOG_REQUEST_DESCRIPTOR, arrayList);
    }
}
