/*
 * A Runnable that pairs a TokenRefresher with an index. run chooses a branch by that index, one
 * for 0 and one for any other value, and both read the refresher's manager.
 */
package appcheck;

public final class AppCheckTask implements Runnable {
    public final int index;
    public final TokenRefresher owner;

    public AppCheckTask(TokenRefresher tokenRefresher, int index) {
        this.index = index;
        this.owner = tokenRefresher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        final TokenRefresher tokenRefresher = this.owner;
        switch (index) {
            case 0:
                tokenRefresher.manager.getClass();
                throw null;
            default:
                tokenRefresher.manager.getClass();
                throw null;
        }
    }
}
