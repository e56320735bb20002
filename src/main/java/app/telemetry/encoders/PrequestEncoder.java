/*
 * Firebase ObjectEncoder that writes a PrivacyContext as one field, prequest, leaving the nested
 * Prequest to whatever encoder the context holds for that type.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor PREQUEST_DESCRIPTOR = FieldDescriptor.of("prequest");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(PREQUEST_DESCRIPTOR, ((PrivacyContext) ((PrivacyContextBase) obj)).prequest);
    }
}
