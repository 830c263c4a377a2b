package animation.core;

/**
 * Describes an animation toward a target value, queried by elapsed time for its value, velocity
 * and completion.
 */
public interface AnimationSpec {
    TwoWayConverter getConverter();

    long getDurationNanos();

    Object getTargetValue();

    Object getValueAt(long j4);

    AnimationVector getVelocityAt(long j4);

    boolean hasFinished();

    boolean isFinishedAt(long j4);
}
