/*
 * Suspend block that logs a failed remote config fetch. create stores the incoming value as
 * message in a new instance, invoke runs it at once, and invokeSuspend writes the message to the
 * error log under the SessionConfigFetcher tag.
 */
package session.config;

import android.util.Log;

import kotlin.ResultKt;

public final class RemoteConfigErrorLogger extends if_.h_2 implements nf.e_2 {
    public Object message;

    public RemoteConfigErrorLogger(gf.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument is cast to String here, so any other type fails with ClassCastException
        // before anything is logged.
        RemoteConfigErrorLogger remoteConfigErrorLogger = (RemoteConfigErrorLogger) create((String) obj, (gf.d_2) continuation);
        df.s_2 unit = df.s_2.a;
        remoteConfigErrorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final gf.d_2 create(Object obj, gf.d_2 continuation) {
        RemoteConfigErrorLogger remoteConfigErrorLogger = new RemoteConfigErrorLogger(continuation);
        remoteConfigErrorLogger.message = obj;
        return remoteConfigErrorLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.message));
        return df.s_2.a;
    }
}
