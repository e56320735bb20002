/*
 * Wraps a ByteBuffer as a header and adds nothing to HeaderBuffer.
 */
package media.sample;

import java.nio.ByteBuffer;

public final class WaveDataHeader extends HeaderBuffer {
  public WaveDataHeader(ByteBuffer b) {
    super(b);
  }
}
