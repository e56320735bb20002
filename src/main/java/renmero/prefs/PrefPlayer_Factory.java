package renmero.prefs;

import android.content.Context;

import app.playback2.AudioManagerHolder;

import zg.b_2;

public final class PrefPlayer_Factory implements b_2 {
  private final b_2 contextProvider;

  private final b_2 volumeManagerProvider;

  public PrefPlayer_Factory(b_2 contextProvider,
      b_2 volumeManagerProvider) {
    this.contextProvider = contextProvider;
    this.volumeManagerProvider = volumeManagerProvider;
  }

  /**
   * Each call builds a new PrefPlayer from fresh provider values, so every instance takes its
   * volume default from the media volume at that moment.
   */
  @Override
  public PrefPlayer get() {
    return newInstance((Context) contextProvider.get(), (AudioManagerHolder) volumeManagerProvider.get());
  }

  public static PrefPlayer_Factory create(b_2 contextProvider,
      b_2 volumeManagerProvider) {
    return new PrefPlayer_Factory(contextProvider, volumeManagerProvider);
  }

  public static PrefPlayer newInstance(Context context, AudioManagerHolder volumeManager) {
    return new PrefPlayer(context, volumeManager);
  }
}
