/*
 * Holds several snapshot-related lambdas in one class, with kind choosing the body. Kind 0
 * forwards a time to block, 1 always throws, 2 creates a ChildSnapshot with a fresh id, and 3 gets
 * a snapshot from block and records its ids. Any other kind maps a Throwable through block. The
 * ids come from SnapshotGlobals, whose nextId and openIds are touched here only inside
 * SnapshotGlobals.LOCK.
 */
package animation.core;

import compat.ReceiverChecks;

import core.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import lang.FunctionBase;

import snapshots.ChildSnapshot;
import snapshots.Snapshot;
import snapshots.SnapshotGlobals;
import snapshots.SnapshotOwner;

public final class MutationLambda extends FunctionBase implements Function1<Object, Object> {
    public final int kind;
    public final Function1 block;

    private final Snapshot applyMutation(SnapshotOwner snapshotOwner) {
        Snapshot snapshot = (Snapshot) this.block.invoke(snapshotOwner);
        // The union runs under the global lock after block returns, so two callers can't overwrite
        // each other's update to openIds.
        synchronized (SnapshotGlobals.LOCK) {
            SnapshotGlobals.openIds = SnapshotGlobals.openIds.union(snapshot.getIdSet());
        }
        return snapshot;
    }

    // kind selects which lambda body runs
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Dividing by 1 leaves the value unchanged; the time is only boxed again as a
                // Long.
                return this.block.invoke(Long.valueOf(((Number) obj).longValue() / 1));
            case 1:
                ReceiverChecks.check(obj);
                Intrinsics.checkNotNullParameter(null, "$this$$receiver");
                throw null;
            case 2:
                SnapshotOwner snapshotOwner = (SnapshotOwner) obj;
                int id;
                synchronized (SnapshotGlobals.LOCK) {
                    // Read and incremented under the lock, so each ChildSnapshot created here gets
                    // a distinct id.
                    id = SnapshotGlobals.nextId++;
                }
                return new ChildSnapshot(id, snapshotOwner, this.block);
            case 3:
                return applyMutation((SnapshotOwner) obj);
            default:
                Throwable th = (Throwable) obj;
                Function1 unaryFunction = this.block;
                Object th2 = null;
                try {
                    Throwable th3 = (Throwable) unaryFunction.invoke(th);
                    // The mapped throwable is kept only if its message equals the original message
                    // or the original's toString(); for example, an original "boom" mapped to
                    // "boom" is returned, while one mapped to "other" yields null.
                    if (Intrinsics.areEqual(th.getMessage(), th3.getMessage()) || Intrinsics.areEqual(th3.getMessage(), th.toString())) {
                        th2 = th3;
                    }
                } catch (Throwable th4) {
                    th2 = com.bumptech.glide.d_2.x(th4);
                }
                if (!(th2 instanceof Failure)) {
                    return (Throwable) th2;
                }
                return null;
        }
    }

    public MutationLambda(int kind, Function1 block) {
        super(1);
        this.kind = kind;
        this.block = block;
    }
}
