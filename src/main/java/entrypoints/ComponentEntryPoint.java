package entrypoints;

/**
 * One of the Hilt entry-point / injector types that the singleton component (AppComponent) and the fragment component (MediaComponent) implements. It declares no
 * members of its own: the injection it stands for is written out where the component is used. Through it the
 * singleton component is also Hilt's FragmentGetContextFix entry point, which Hilt's fragments ask when they
 * attach; the app binds no flag there, so the set is empty and Hilt keeps its default.
 */
public interface ComponentEntryPoint extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
