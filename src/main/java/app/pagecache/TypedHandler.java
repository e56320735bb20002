package app.pagecache;

/**
 * Ties a codec to a key type and a value type. The constructor does no checks.
 */
public final class TypedHandler {
    public final Class keyType;
    public final Class valueType;
    public final t8.l_2 codec;

    public TypedHandler(Class keyType, Class valueType, t8.l_2 codec) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.codec = codec;
    }
}
