/*
 * Keeps the suspended state of ConfigLoader.load. Resuming saves the result and calls load again
 * with this object, which load uses to carry on from where it stopped.
 */
package session.config;

public final class ConfigLoadContinuation extends if_.c_2 {
    public ConfigLoader loader;
    public Object result;
    public int stateFlags;
    public final ConfigLoader owner;

    public ConfigLoadContinuation(ConfigLoader owner, gf.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
