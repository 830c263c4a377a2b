/*
 * A work request builder that sets OverwritingInputMerger as the spec's input merger.
 */
package app.work;

import androidx.work.OverwritingInputMerger;

public final class OverwritingWorkRequest extends WorkRequestBuilder {

    public OverwritingWorkRequest(Class cls) {
        super(cls);
        workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
    }
}
