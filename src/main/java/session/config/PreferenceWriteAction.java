/*
 * Suspend block that changes one key in a mutable preferences object. create copies key, owner and
 * value into a new instance bound to the preferences it is given, and invoke runs that instance at
 * once. invokeSuspend either removes the key or stores the value, then hands the preferences to
 * SessionCache.persist.
 */
package session.config;

import kotlin.ResultKt;

public final class PreferenceWriteAction extends if_.h_2 implements nf.e_2 {
    public final p3.d_2 key;
    public final SessionCache owner;
    public final Object value;
    public Object preferences;

    public PreferenceWriteAction(p3.d_2 key, SessionCache owner, Object value, gf.d_2 continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance that holds the preferences passed in, runs its body
        // directly, and returns the shared df.s_2.a value.
        PreferenceWriteAction preferenceWriteAction = (PreferenceWriteAction) create((p3.a_2) obj, (gf.d_2) continuation);
        df.s_2 unit = df.s_2.a;
        preferenceWriteAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final gf.d_2 create(Object obj, gf.d_2 continuation) {
        PreferenceWriteAction preferenceWriteAction = new PreferenceWriteAction(this.key, this.owner, this.value, continuation);
        preferenceWriteAction.preferences = obj;
        return preferenceWriteAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        p3.a_2 mutablePreferences = (p3.a_2) this.preferences;
        p3.d_2 key = this.key;
        Object newValue = this.value;
        // A null value removes the key, anything else stores it
        if (newValue == null) {
            mutablePreferences.b();
            mutablePreferences.a.remove(key);
        } else {
            mutablePreferences.c(key, newValue);
        }
        // Persisting happens after removals and writes alike.
        SessionCache.persist(this.owner, mutablePreferences);
        return df.s_2.a;
    }
}
