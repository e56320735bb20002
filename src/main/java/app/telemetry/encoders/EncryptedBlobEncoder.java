/*
 * Firebase ObjectEncoder that writes a BlobData as two byte-array fields, clearBlob then
 * encryptedBlob; it only passes the arrays to the context and does no encryption itself.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EncryptedBlobEncoder implements ObjectEncoder {
    public static final EncryptedBlobEncoder INSTANCE = new EncryptedBlobEncoder();
    public static final FieldDescriptor CLEAR_BLOB_DESCRIPTOR = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor ENCRYPTED_BLOB_DESCRIPTOR = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // obj must be a BlobData, or the cast throws before anything is added.
        BlobData blobData = (BlobData) ((BlobDataBase) obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        byte[] clearBlob = blobData.clearBlob;
        encoderContext.add(CLEAR_BLOB_DESCRIPTOR, clearBlob);
        encoderContext.add(ENCRYPTED_BLOB_DESCRIPTOR, blobData.encryptedBlob);
    }
}
