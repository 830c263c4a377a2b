package rollout;

public abstract class Rollout {
    public static final int version;

    static {
        version = 0;
        // Both the base type and the assignment type use the same encoder
        ac.EncoderRegistry registry = new bc.DataEncoderBuilder();
        registry.register(Rollout.class, RolloutAssignmentEncoder.INSTANCE);
        registry.register(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
    }
}
