/*
 * Firebase ObjectEncoder that writes a PrivacyData as privacyContext then productIdOrigin; the
 * PrivacyContext value is the type PrequestEncoder writes, so nested encoding continues there when
 * both are registered.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrivacyContextEncoder implements ObjectEncoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldDescriptor PRIVACY_CONTEXT_DESCRIPTOR = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor PRODUCT_ID_ORIGIN_DESCRIPTOR = FieldDescriptor.of("productIdOrigin");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // obj must be a PrivacyData; both fields are added as they are, with no checks.
        PrivacyData privacyData = (PrivacyData) ((PrivacyDataBase) obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        PrivacyContext privacyContext = privacyData.privacyContext;
        encoderContext.add(PRIVACY_CONTEXT_DESCRIPTOR, privacyContext);
        encoderContext.add(PRODUCT_ID_ORIGIN_DESCRIPTOR, privacyData.productIdOrigin);
    }
}
