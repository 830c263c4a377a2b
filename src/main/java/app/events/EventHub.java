/*
 * Holds a volatile sink and pool, which start as a default sink and a tagged handler, plus a
 * listener list, and registers a hub callback with the deferred provider.
 */
package app.events;

import java.util.ArrayList;

import deferred.Deferred;
import optional.OptionalProvider;
import pools.Pool;
import sinks.DefaultSink;
import sinks.Sink;
import tagged.TaggedHandler;

public final class EventHub {
    public volatile Sink sink;
    public volatile Pool pool;
    public final ArrayList listeners = new ArrayList<>();

    public EventHub(Deferred bush) {
        sink = new DefaultSink();
        pool = new TaggedHandler(3);
        ((OptionalProvider) bush).whenAvailable(new HubCallback(this));
    }
}
