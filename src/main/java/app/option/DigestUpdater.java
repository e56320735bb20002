/*
 * Folds an option's key bytes and value into a MessageDigest; Options.a calls it per entry.
 */
package app.option;

import java.security.MessageDigest;

public interface DigestUpdater {
  void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
