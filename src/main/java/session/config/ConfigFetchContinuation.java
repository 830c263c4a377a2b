/*
 * Holds the suspended state of SessionConfigFetcher.fetch. On resume it saves the incoming value
 * and calls fetch again with itself, so fetch can continue from the fields stored here.
 */
package session.config;

public final class ConfigFetchContinuation extends if_.c_2 {
    public Object savedValue;
    public fg.a_2 collector;
    public Object input;
    public int stateFlags;
    public final SessionConfigFetcher owner;

    public ConfigFetchContinuation(SessionConfigFetcher owner, gf.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the state machine as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
