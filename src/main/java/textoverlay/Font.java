/*
 * Mutable font choice made of a name and an integer style, with value equality, hashing and a text
 * form. Its companion hands out FontSerializer for conversion.
 */
package textoverlay;

import kotlin.jvm.internal.Intrinsics;

public final class Font {
    public static final FontCompanion Companion = new FontCompanion();
    public String name;
    public int style;

    /**
     * Sets the same defaults FontSerializer substitutes for missing fields, so a decoded Font with
     * no fields equals a new Font().
     */
    public Font() {
        this.name = "";
        this.style = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Font)) {
            return false;
        }

        Font font = (Font) obj;
        if (!Intrinsics.areEqual(this.name, font.name)) {
            return false;
        }

        return this.style == font.style;
    }

    @Override
    public final int hashCode() {
        // Computed as name hash times 31 plus style, so name must be non-null. For example, name
        // "a" (hash 97) and style 1 give 97*31+1 = 3008.
        return Integer.hashCode(this.style) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Font(name=" + this.name + ", style=" + this.style + ")";
    }

    // Leaves the fields unset; the serializer fills them in.
    public Font(int marker) {
    }
}
