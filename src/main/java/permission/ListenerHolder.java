/*
 * Wraps a CallbackObserver as the listener that PermissionRequest checks, calls or pushes for
 * TedPermissionActivity.
 */
package permission;

import handlers.ResultHandler;

import rx.operators.CallbackObserver;

public final class ListenerHolder {
    public final ResultHandler listener;

    public ListenerHolder(CallbackObserver listener) {
        this.listener = listener;
    }
}
