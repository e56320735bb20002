package textoverlay;

public final class TextOverlayConfigCompanion {
    /**
     * Returns the shared serializer instance; no new one is made per call.
     */
    public final qi.a_2 serializer() {
        return TextOverlayConfigSerializer.INSTANCE;
    }
}
