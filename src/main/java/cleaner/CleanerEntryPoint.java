package cleaner;

/**
 * One of the Hilt entry-point / injector types that the service component (FragmentComponent) implements. It declares no
 * members: the injection it stands for is written out where the component is used.
 */
public interface CleanerEntryPoint {
}
