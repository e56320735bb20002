/*
 * Callbacks for page selection, page state changes and scroll progress, giving both fractional and
 * pixel offsets.
 */
package layout;

public interface StateListener {
        public void onPageSelected(int position);
        public void onPageStateChanged(int state);
        public void onScrolled(int position, float offset, int offsetPixels);
    }
