/*
 * Sign-in options without per-instance fields. hashCode always hashes the same fixed array, so
 * every instance has the same hash. equals compares only constant null pairs, so any two
 * SignInOptions get the same result, and DEFAULT stands in for any new instance.
 */
package auth.signin;

import app.device.ObjectEquality;

import java.util.Arrays;

import api.ClientOptions;

public final class SignInOptions implements ClientOptions {

    public static final SignInOptions DEFAULT = new SignInOptions();

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, false, false, null, null, null, null});
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) other;
        // getClass only dereferences the argument, and no field of it is compared.
        signInOptions.getClass();
        return ObjectEquality.equal(null, null) && ObjectEquality.equal(null, null) && ObjectEquality.equal(null, null) && ObjectEquality.equal(null, null) && ObjectEquality.equal(null, null);
    }
}
