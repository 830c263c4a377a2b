/*
 * Passes the PreferencesSet prototype to the a0_2 superclass constructor and adds nothing else.
 */
package datastore;

import androidx.datastore.preferences.protobuf.a0_2;

public final class PreferencesFactory extends a0_2 {
    public PreferencesFactory() {
        super(PreferencesSet.prototype());
    }
}
