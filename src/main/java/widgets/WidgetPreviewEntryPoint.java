package widgets;

/**
 * One of the Hilt entry-point / injector types that the activity component (ActivityComponent) implements. It declares no
 * members: the injection it stands for is written out where the component is used.
 */
public interface WidgetPreviewEntryPoint {
}
