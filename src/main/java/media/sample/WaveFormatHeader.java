/*
 * Header over a ByteBuffer; toString reads ints at byte offsets 20, 24 and 32 and derives a
 * microsecond length from them.
 */
package media.sample;

import java.nio.ByteBuffer;

public final class WaveFormatHeader extends HeaderBuffer {
  public WaveFormatHeader(ByteBuffer buffer) {
    super(buffer);
  }

  @Override
  public final String toString() {
    ByteBuffer buffer = this.buffer;
    int bitsPerSample = buffer.getInt(20);
    int byteRate = buffer.getInt(24);
    int count = buffer.getInt(32);
    // Long arithmetic keeps the product from overflowing int. Scale 2, rate 4 and length 8 give
    // 4000000 us, and a zero rate throws ArithmeticException.
    return "scale=" + bitsPerSample + " rate=" + byteRate + " length=" + count + " us=" + (1000000L * bitsPerSample * count / byteRate);
  }
}
