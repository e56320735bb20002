package entries;

/**
 * The view-model component's type (Hilt's ViewModelComponent), implemented by
 * app.component.ProviderHolder, which holds one provider per view model; RenameCoroutine builds it.
 */
public interface ViewModelEntryPoint extends dagger.hilt.android.components.ViewModelComponent {
}
