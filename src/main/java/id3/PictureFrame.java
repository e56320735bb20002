/*
 * Holds one picture frame parsed from a binary chunk: its type code, MIME type, description,
 * width, height, color data and raw image bytes. read pulls these values in a fixed order from a
 * q_2 reader, where each string and the image bytes are preceded by their lengths. b hands only
 * the type code and bytes on to a v_2 instance. equals and hashCode use every field and compare
 * the image bytes by content.
 */
package id3;

import android.support.v4.media.c_2;

import i2.v_2;
import i2.x_2;
import i2.z_2;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import l2.q_2;

public final class PictureFrame implements x_2 {
    public final int pictureType;
    public final int colorCount;
    public final int height;
    public final int width;
    public final String mimeType;
    public final String description;
    public final int colorDepth;
    public final byte[] pictureData;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height,
                        int colorDepth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    /**
     * Fields are read strictly in this order: type, MIME length and ASCII text, description length
     * and UTF-8 text, width, height, color depth, color count, then data length and data.
     * Reordering any call would misalign every later field.
     */
    public static PictureFrame read(q_2 chunk) {
        int pictureType = chunk.k();
        int mimeTypeLength = chunk.k();
        String mimeType = z_2.m(chunk.v(mimeTypeLength, StandardCharsets.US_ASCII));
        int descriptionLength = chunk.k();
        String description = chunk.v(descriptionLength, StandardCharsets.UTF_8);
        int width = chunk.k();
        int height = chunk.k();
        int colorDepth = chunk.k();
        int colorCount = chunk.k();
        int pictureDataLength = chunk.k();
        // A declared length of zero gives an empty array, and the copy into it is then empty.
        byte[] pictureData = new byte[pictureDataLength];
        chunk.i(pictureData, 0, pictureDataLength);
        return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, colorCount, pictureData);
    }

    @Override
    public void b(v_2 id3Tag) {
        // Only the picture type and raw bytes are passed on; MIME type, description and dimensions
        // are not.
        id3Tag.a(this.pictureType, this.pictureData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Requires the exact same runtime class, and both MIME type and description must be
            // non-null on this side, because equals is called on them directly.
            if (obj != null && PictureFrame.class == obj.getClass()) {
                PictureFrame frame = (PictureFrame) obj;
                return this.pictureType == frame.pictureType && this.mimeType.equals(frame.mimeType) && this.description.equals(frame.description) && this.width == frame.width && this.height == frame.height && this.colorDepth == frame.colorDepth && this.colorCount == frame.colorCount && Arrays.equals(this.pictureData, frame.pictureData);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // The seed 527 is 17 times 31. The MIME type, description, width, height, color depth and
        // color count are folded in with multiplier 31, in the same order equals checks them.
        int result = ((((c_2.c(c_2.c((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.colorCount) * 31;
        // Arrays.hashCode hashes the bytes by content, matching Arrays.equals above, so equal
        // frames always get equal hashes.
        return Arrays.hashCode(this.pictureData) + result;
    }

    @Override
    public String toString() {
        // The picture bytes and dimensions are left out of the text.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
