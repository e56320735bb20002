/*
 * Holds a key class and a value class together with the Glide ResourceDecoder for that pair, all
 * fixed at construction.
 */
package app.pagecache;

import com.bumptech.glide.load.ResourceDecoder;

public final class TypedHandler {
    public final Class keyType;
    public final Class valueType;
    public final ResourceDecoder codec;

    public TypedHandler(Class keyType, Class valueType, ResourceDecoder codec) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.codec = codec;
    }
}
