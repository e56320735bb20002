/*
 * Reads an image's type or orientation from a ByteBuffer or an InputStream, returning Glide's
 * ImageHeaderParser$ImageType for types and an int for orientation; the orientation calls take an
 * f argument, and every method may throw IOException.
 */
package app.option;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import w8.f;

public interface ImageTypeParser {

  ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

  int getOrientation(InputStream inputStream, f byteArrayPool) throws IOException;

  int getOrientationFromBuffer(ByteBuffer byteBuffer, f byteArrayPool)
      throws IOException;

  ImageHeaderParser$ImageType getTypeFromStream(InputStream inputStream) throws IOException;
}
