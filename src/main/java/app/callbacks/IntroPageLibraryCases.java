/*
 * Zero-argument factories that return element descriptors, chosen by pageIndex. Index 4 returns
 * VoidResult.INSTANCE. Indexes 5 to 8 return the primitive, null, literal and object element
 * serializer descriptors, and every other index returns the array element serializer's descriptor.
 * The static fields are shared instances for indexes 4 to 9.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import gallery.DummyImageAdapter;
import gallery.IntroAdapter;
import kotlin.jvm.internal.Lambda;
import results.VoidResult;
import serialization.descriptors.ElementDescriptor;
import serialization.elements.ArrayElementSerializer;
import serialization.elements.LiteralElementSerializer;
import serialization.elements.NullElementSerializer;
import serialization.elements.ObjectElementSerializer;
import serialization.elements.PrimitiveElementSerializer;
import app.bubbles.ContextFolds;

// The library remainder of the R8-merged IntroPage (kotlinx-serialization descriptors, pages 4-9);
// the app's pages 0-3 stay in IntroPage. Nothing calls this part; it stays out of the build (README).
public final class IntroPageLibraryCases extends Lambda<Object> implements Function0<Object> {

    /**
     * Shared instances: PAGE_9, like any index outside 4 to 8, yields the array element
     * descriptor.
     */
    public static final IntroPageLibraryCases PAGE_4 = new IntroPageLibraryCases(4);
    public static final IntroPageLibraryCases PAGE_5 = new IntroPageLibraryCases(5);
    public static final IntroPageLibraryCases PAGE_6 = new IntroPageLibraryCases(6);
    public static final IntroPageLibraryCases PAGE_7 = new IntroPageLibraryCases(7);
    public static final IntroPageLibraryCases PAGE_8 = new IntroPageLibraryCases(8);
    public static final IntroPageLibraryCases PAGE_9 = new IntroPageLibraryCases(9);

    public final int pageIndex;



    public IntroPageLibraryCases(int i) {
        // The 0 passed to the superclass is the arity, which matches the no-argument invoke.
        super(0);
        this.pageIndex = i;
    }

    /**
     * Maps indexes 5 to 8 to their descriptors. Every other index, including 4 if it were passed
     * here, returns the array element descriptor.
     */
    public final ElementDescriptor createFlow() {
        switch (pageIndex) {
            case 5:
                return PrimitiveElementSerializer.descriptor;
            case 6:
                return NullElementSerializer.descriptor;
            case 7:
                return LiteralElementSerializer.descriptor;
            case 8:
                return ObjectElementSerializer.descriptor;
            default:
                return ArrayElementSerializer.descriptor;
        }
    }

    @Override
    public final Object invoke() {
        // Only index 4 bypasses createFlow. Every other index returns whatever createFlow selects.
        switch (pageIndex) {
            case 4:
                return VoidResult.INSTANCE;
            case 5:
                return createFlow();
            case 6:
                return createFlow();
            case 7:
                return createFlow();
            case 8:
                return createFlow();
            default:
                return createFlow();
        }
    }
}
