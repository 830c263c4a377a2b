/*
 * Carries the suspended state of SessionCache.loadCache. On resume it records the result and calls
 * loadCache with two nulls and itself, so the resumed call relies on the state kept here.
 */
package session.config;

public final class SessionCacheContinuation extends if_.c_2 {
    public Object result;
    public int stateFlags;
    public final SessionCache owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.loadCache(null, null, this);
    }

    public SessionCacheContinuation(SessionCache owner, gf.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
