/*
 * Base for streams that read one sample at a time from a reader, possibly in several pieces. After
 * remaining is set to a sample's byte count, each readFrom call subtracts what the reader consumed
 * and returns true once none remain, calling onSampleComplete with num. Subclasses supply seeking,
 * sync points and sample times.
 */
package media.sample;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import d3.i0_2;
import d3.m_2;

import java.io.EOFException;
import java.util.Arrays;

public abstract class BufferedSampleStream implements SampleStream {

  public long[] sampleOffsets = {};

  public final ChunkQueue queue = new ChunkQueue();

  public final int format;
  public final i0_2 reader;

  public transient long runTimestamp;
  public transient int num;
  public transient int remaining;

  public long durationUs;
  public DurationCoroutine decoder;

  public BufferedSampleStream(
      int sampleSizeBytes, int firstSize, long durationUs, i0_2 reader) {
    // Two ASCII digits of the first value (low digit in the high byte), or'ed with the second value
    this.format = sampleSizeBytes % 10 + '0' << 8 | sampleSizeBytes / 10 + '0' | firstSize;
    this.durationUs = durationUs;
    this.reader = reader;
  }

  @Override
  public final long getPosition() {
    // Position lags runTimestamp by the bytes still unread, e.g. runTimestamp 1000 with 24
    // remaining gives 976.
    return runTimestamp - remaining;
  }

  public abstract void onSampleComplete(int sampleSizeBytes);

  @Override
  public boolean readFrom(m_2 src) throws AssetDataSource$AssetDataSourceException,
      ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
      HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
      UdpDataSource$UdpDataSourceException, EOFException {
    // False means the sample is still incomplete and the caller must call again.
    remaining -= reader.a(src, remaining, false);
    if (remaining == 0) {
      onSampleComplete(num);
      return true;
    }
    return false;
  }

  public abstract int getIndexFor(long timestampUs);

  public abstract long[] getSyncPoints();

  public abstract long getSampleTime(int index);

  public abstract void seekTo(long timestampUs);

  /**
   * Compares against the packed value, so the argument must already be packed the same way.
   */
  public boolean matchesFormat(int sampleSizeBytes) {
    return format == sampleSizeBytes;
  }

  @Override
  public final String toString() {
    return getClass().getSimpleName() + "{" + "position=" + getPosition() + '}';
  }

  /**
   * sampleOffsets must be sorted ascending. An exact match returns its index; otherwise the result
   * is the index of the next larger offset, clamped to the last index. With offsets {0, 100, 200},
   * both 150 and 250 give 2. An empty array with a nonzero timestamp returns -1.
   */
  public final int findSampleIndex(long runTimestamp) {
    if (runTimestamp == 0) return 0;
    int i = Arrays.binarySearch(sampleOffsets, runTimestamp);
    if (i < 0) {
      i = -i - 1;
      if (i >= sampleOffsets.length) return sampleOffsets.length - 1;
    }
    return i;
  }
}
