/*
 * Firebase ObjectEncoder that writes a ClientInfo as two named fields, clientType then
 * androidClientInfo, through the ObjectEncoderContext, which encodes each nested value with
 * whatever encoder it holds for that type.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE_DESCRIPTOR = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_DESCRIPTOR = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // obj must be a ClientInfo; anything else fails the cast before any field is written.
        ClientInfo clientInfo = (ClientInfo) ((ClientInfoBase) obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        ClientType clientType = clientInfo.clientType;
        encoderContext.add(CLIENT_TYPE_DESCRIPTOR, clientType);
        AndroidClientInfo androidClientInfo = clientInfo.androidClientInfo;
        encoderContext.add(ANDROID_CLIENT_INFO_DESCRIPTOR, androidClientInfo);
    }
}
