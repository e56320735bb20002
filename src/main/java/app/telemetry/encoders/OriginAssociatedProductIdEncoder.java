/*
 * Firebase ObjectEncoder that writes a Prequest as its single field, originAssociatedProductId,
 * taken straight from the object.
 */
package app.telemetry.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR = FieldDescriptor.of("originAssociatedProductId");

    /**
     * obj must be a Prequest, or the cast throws before anything is written.
     */
    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR, ((Prequest) ((PrequestBase) obj)).originAssociatedProductId);
    }
}
