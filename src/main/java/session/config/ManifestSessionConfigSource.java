/*
 * Supplies session settings from the app's manifest meta-data. The constructor reads the
 * application's meta-data Bundle once and uses an empty Bundle when there is none. Each getter
 * returns null when its key is absent, so callers can tell an unset value from a stored one.
 * fetchRemoteConfig completes at once without fetching anything.
 */
package session.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ManifestSessionConfigSource implements SessionConfigSource {
    public final Bundle metaData;

    public ManifestSessionConfigSource(Context context) {
        Bundle bundle;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo infoService = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            bundle = infoService.metaData;
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Propagated unchecked so the constructor does not declare it
            throw rethrow(e);
        }
        this.metaData = bundle;
    }

    @Override
    public Boolean getEnabled() {
        Bundle bundle = this.metaData;
        // The key is checked first because getBoolean returns false for a missing key, which would
        // hide the unset case; the sampling rate check below does the same for getDouble's 0.0.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public Double getSamplingRate() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(this.metaData.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public xf.a_2 getRestartTimeout() {
        xf.a_2 duration;
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is read with getInt, so it must be stored as an integer; it is paired with
            // the SECONDS unit before being wrapped in an xf.a_2.
            long timeout = nc.f_2.V(this.metaData.getInt("firebase_sessions_sessions_restart_timeout"), xf.c_2.SECONDS);
            duration = new xf.a_2(timeout);
        } else {
            duration = null;
        }
        return duration;
    }

    @Override
    public Object fetchRemoteConfig(gf.d_2 continuation) {
        return df.s_2.a;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
