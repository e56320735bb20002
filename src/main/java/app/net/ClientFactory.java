/*
 * Builds MediaFlowProducer instances keyed by an IntKey wrapping the given int. Every producer
 * shares one static Pool.
 */
package app.net;

import keys.IntKey;
import mediaflow.MediaFlowProducer;
import mediaflow.Pool;

public abstract class ClientFactory {

    public static final Pool pool = new Pool(11);

    public static MediaFlowProducer create(int i, ConflictPolicy conflictPolicy) {
        return new MediaFlowProducer(new IntKey(i), conflictPolicy, pool, 5, false);
    }
}
