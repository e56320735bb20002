/*
 * Firebase ObjectEncoder that writes a NetworkConnectionInfo as networkType then mobileSubtype,
 * each under its own FieldDescriptor name.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkConnectionInfoEncoder implements ObjectEncoder {
    public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_DESCRIPTOR = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_DESCRIPTOR = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // obj must be a NetworkConnectionInfo; both values go to the context unchanged, and how
        // the NetworkType value is rendered depends on the context's configuration.
        NetworkConnectionInfo connectionInfo = (NetworkConnectionInfo) ((NetworkConnectionInfoBase) obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        NetworkType networkType = connectionInfo.networkType;
        encoderContext.add(NETWORK_TYPE_DESCRIPTOR, networkType);
        encoderContext.add(MOBILE_SUBTYPE_DESCRIPTOR, connectionInfo.mobileSubtype);
    }
}
