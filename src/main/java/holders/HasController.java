/*
 * Exposes a holder's d_2 instance through one getter.
 */
package holders;

import j8.d_2;

public interface HasController {
    d_2 getController();
}
