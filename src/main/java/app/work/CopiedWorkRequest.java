/*
 * Builds a finished work request from a builder's id, spec and tags.
 */
package app.work;

public final class CopiedWorkRequest extends WorkRequest {
    public CopiedWorkRequest(OverwritingWorkRequest overwritingWorkRequest) {
        super(overwritingWorkRequest.id, overwritingWorkRequest.workSpec, overwritingWorkRequest.tags);
    }
}
