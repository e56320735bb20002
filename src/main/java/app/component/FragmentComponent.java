/*
 * Service-scope Hilt component for the sync, backup and cleaner entry points; it holds only the
 * AppComponent and adds no methods.
 */
package app.component;

import backup.BackupEntryPoint;

import cleaner.CleanerEntryPoint;

public final class FragmentComponent implements sync.SyncEntryPoint, BackupEntryPoint, CleanerEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ServiceComponent {
  public final AppComponent host;

  public FragmentComponent(AppComponent host) {
    this.host = host;
  }
}
