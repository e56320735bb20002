/*
 * Holds option values keyed by Option and turns them into a digest through each option's
 * DigestUpdater.
 */
package app.option;

import java.security.MessageDigest;

import app.option.g_2;

public final class Options implements g_2 {
  public final p9.c_2 values = new p9.c_2(0);

  // Feeds each option's key bytes and its value into the digest.
  @Override
  public final void a(MessageDigest messageDigest) {
    // Walks entries by index up to values.t_3, with f(i) as the key and j(i) as the value.
    for (int i = 0; i < this.values.t_3; i++) {
      Option option = (Option) this.values.f(i);
      Object valueAt = this.values.j(i);
      DigestUpdater digestUpdater = option.updater;
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(g_2.a);
      }
      digestUpdater.updateDigest(option.keyBytes, valueAt, messageDigest);
    }
  }

  /**
   * A stored entry wins even if its value is null; only an absent key falls back to the option's
   * default value.
   */
  public final Object getValue(Option option) {
    return this.values.containsKey(option) ? this.values.get(option) : option.value;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Options) {
      Options options = (Options) o;
      return this.values.equals(options.values);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.values.hashCode();
  }

  @Override
  public final String toString() {
    return "Options{values=" + this.values + '}';
  }
}
