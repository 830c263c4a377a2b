// Stand-in for Firebase Remote Config: there is no server; the "remote" values are those a test
// puts with setRemoteValue, and fetchAndActivate makes them the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> remote = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Test hook: the value the server holds for key (null removes it). */
    public synchronized void setRemoteValue(String key, String value) {
        if (value == null) {
            remote.remove(key);
        } else {
            remote.put(key, value);
        }
    }

    /** Succeeds with true when the fetched values differ from the active ones. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !remote.equals(active);
        active.clear();
        active.putAll(remote);
        // The task is already complete here; the SDK's completes only after a network fetch.
        return Tasks.forResult(changed);
    }

    /** 0 when the key has no active value or it is not a number, as the SDK answers. */
    public synchronized double getDouble(String key) {
        String value = active.get(key);
        try {
            return value == null ? 0.0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
