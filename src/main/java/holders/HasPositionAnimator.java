/*
 * Exposes a holder's e_2 instance through one getter.
 */
package holders;

import k8.e_2;

public interface HasPositionAnimator {
    e_2 getPositionAnimator();
}
