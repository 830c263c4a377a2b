/*
 * Shared instances of the stateless success and in-progress markers.
 */
package app.work;

public interface StateConstants {
    public static final SuccessState success = new SuccessState();
    public static final InProgressState inProgress = new InProgressState();
}
