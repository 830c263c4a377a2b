/*
 * Builds one shared t0_2 when the class loads, from the j2_2.D key type, the j2_2.MESSAGE value
 * type and the PreferencesValue default value.
 */
package datastore;

import androidx.datastore.preferences.protobuf.f2_2;
import androidx.datastore.preferences.protobuf.h2;
import androidx.datastore.preferences.protobuf.j2_2;
import androidx.datastore.preferences.protobuf.t0_2;

public abstract class PreferencesSchema {
    public static final t0_2 schema;

    static {
        f2_2 keyType = j2_2.D;
        h2 messageType = j2_2.MESSAGE;
        PreferencesValue defaultValue = PreferencesValue.defaultValue();
        schema = new t0_2(keyType, messageType, defaultValue);
    }
}
