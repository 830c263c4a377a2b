/*
 * Holds the default client id, built in the static initializer with value 2; the other objects it
 * constructs are not kept.
 */
package auth.signin;

import com.google.android.gms.common.api.Scope;

import keys.ClientId;

public abstract class SignInConstants {
    public static final ClientId DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new ClientId(2);
        new ClientId(3);
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
