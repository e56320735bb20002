// Stand-in for the no-op filter of the unserved photo-filter library.
package filters;

/** Shows the image as it is. */
public class NoneFilter extends PhotoFilter {
    @Override
    protected String getEffectName() {
        return null;
    }
}
