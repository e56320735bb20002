/*
 * Builds a new PrefPlayer from a Context provider and an AudioManagerHolder provider. Both
 * providers are queried on each get(), so every instance samples the stream volume afresh.
 */
package renmero.prefs;

import android.content.Context;

import app.playback2.AudioManagerHolder;

import javax.inject.Provider;

public final class PrefPlayer_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider volumeManagerProvider;

  public PrefPlayer_Factory(Provider contextProvider,
      Provider volumeManagerProvider) {
    this.contextProvider = contextProvider;
    this.volumeManagerProvider = volumeManagerProvider;
  }

  @Override
  public PrefPlayer get() {
    // The raw providers are cast here, so a provider of the wrong type fails with
    // ClassCastException at this call.
    return newInstance((Context) contextProvider.get(), (AudioManagerHolder) volumeManagerProvider.get());
  }

  public static PrefPlayer_Factory create(Provider contextProvider,
      Provider volumeManagerProvider) {
    return new PrefPlayer_Factory(contextProvider, volumeManagerProvider);
  }

  public static PrefPlayer newInstance(Context context, AudioManagerHolder volumeManager) {
    return new PrefPlayer(context, volumeManager);
  }
}
