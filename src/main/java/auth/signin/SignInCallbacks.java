/*
 * Callbacks for a sign-in flow: one reports cancellation and the other the returned auth response.
 */
package auth.signin;

import results.AuthResponse;

import api.ServiceClient;

public interface SignInCallbacks extends ServiceClient {
    void onCancel();

    void onResult(AuthResponse result);

}
