package textoverlay;

public final class FontCompanion {
    public final qi.a_2 serializer() {
        // Returns the shared serializer instance; no new one is made per call.
        return FontSerializer.INSTANCE;
    }
}
