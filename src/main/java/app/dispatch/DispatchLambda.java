/*
 * Implements one single-argument function object whose body is chosen by the integer kind fixed at
 * construction, with the captured state cast to whatever that body needs. invoke is the entry
 * point: it handles some kinds inline and forwards others to createDisposable, collectTextLayouts,
 * emitValue or onCompletion, which switch on kind again and run their case for the same number.
 * Bodies cover lazy-list scroll consumption and prefetch, copying graphics-layer properties,
 * merging alignment lines, recording snapshot reads and rebuilding text layouts, plus completion
 * handling for a frame callback, the recomposer, a pointer-input awaiter and a file store. Both
 * fields are final, so an instance keeps one behavior for its whole life.
 */
package app.dispatch;

import android.content.res.Configuration;
import android.view.Choreographer;

import androidx.compose.ui.platform.l1_2;
import androidx.compose.ui.platform.q1_2;
import androidx.compose.ui.platform.t0_2;

import com.google.android.gms.internal.measurement.t4_2;

import h1.PointerInputHandler;

import i0.ControlledComposition;
import i0.DefaultChoreographerFrameClock;
import i0.DisposableEffectResult;
import i0.DisposableEffectScope;
import i0.MutableState;
import i0.ProvidableCompositionLocal;
import i0.Recomposer;
import i0.RecomposerState;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import k1.Remeasurement;

import kotlin.jvm.internal.Intrinsics;

import m1.NodeCoordinator;
import m1.OwnerSnapshotObserver;
import m1.TraverseAction;

import m3.FileDataStore;

import v.PointerFilterNode;

import y.LazyListState;

import yf.Job;
import yf.JobSupport;

import z.DispatchBlock;

public final class DispatchLambda extends of.Lambda implements nf.Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Captured object whose type depends on kind; each body casts it, so pairing a kind with the
     * wrong state type throws ClassCastException when that body runs.
     */
    public final Object state;

    public DispatchLambda(int kind, Object state) {
        // The 1 matches the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.state = state;
    }
    /**
     * Completion step for a file store. A non-null cause is published to downloadState as a final
     * state carrying the throwable; normal completion with null leaves downloadState as it was. In
     * both cases the file's absolute path is removed from ACTIVE_FILES.
     */
    private final void finishFile(Throwable th) {
        if (th != null) {
            ((FileDataStore) state).downloadState.setValue(new m3.FinalState(th));
        }
        // Holding ACTIVE_FILES_LOCK keeps this removal from interleaving with any other code that
        // synchronizes on the same lock.
        synchronized (FileDataStore.ACTIVE_FILES_LOCK) {
            FileDataStore.ACTIVE_FILES.remove(((FileDataStore) state).getFile().getAbsolutePath());
        }
    }
    /**
     * Builds the dispose result for a DisposableEffect. Kinds 6 and 7 wrap the captured handle
     * with tags 0 and 1; any other kind, which is 24 when reached through invoke, wraps the state
     * with tag 2. Only kinds 6 and 7 null-check the scope.
     */
    public final DisposableEffectResult createDisposable(DisposableEffectScope scope) {
        switch (kind) {
            case 6:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                z.ItemHandle itemHandle = (z.ItemHandle) state;
                return new z.DisposeResult(0, itemHandle);
            case 7:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                z.StateHandle stateHandle = (z.StateHandle) state;
                return new z.DisposeResult(1, stateHandle);
            default:
                return new z.DisposeResult(2, (l1_2) state);
        }
    }
    /**
     * Adds a text layout for the captured node to the given list. Kind 9 adds the cached result if
     * one exists and returns whether it did. Any other kind, which is 10 through invoke, rebuilds
     * a layout from the paragraph cache and adds it if it could be built, but returns FALSE in
     * every case.
     */
    public final Boolean collectTextLayouts(List<r1.TextLayoutResult> textLayoutResult) {
        switch (kind) {
            case 9:
                Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
                r1.TextLayoutResult layoutResult = ((d0.TextNode) state).getLayoutCache().layoutResult;
                if (layoutResult != null) {
                    textLayoutResult.add(layoutResult);
                }
                return Boolean.valueOf(layoutResult != null);
            default:
                Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
                d0.ParagraphLayoutCache layoutCache = ((d0.TextStringNode) state).getLayoutCache();
                r1.TextLayoutResult result = null;
                d2.LayoutDirection layoutDirection = layoutCache.layoutDirection;
                // A result is built only when direction, density, paragraph and intrinsics are all
                // set; if any one is null, result stays null and the list is left unchanged.
                if (layoutDirection != null) {
                    d2.Density density = layoutCache.density;
                    if (density != null) {
                        r1.AnnotatedString text = new r1.AnnotatedString(layoutCache.text, null, null, null);
                        if (layoutCache.paragraph != null && layoutCache.paragraphIntrinsics != null) {
                            // The rebuilt layout uses the constraints recorded from the previous
                            // measure, passed through normalize.
                            long constraints = d2.Constraints.normalize(layoutCache.prevConstraints);
                            r1.TextStyle style = layoutCache.style;
                            ef.EmptyList placeholders = ef.EmptyList.INSTANCE;
                            w1.FontFamilyResolver fontFamilyResolver = layoutCache.fontFamilyResolver;
                            r1.TextLayoutInput input = new r1.TextLayoutInput(text, style, placeholders, layoutCache.maxLines, layoutCache.softWrap, layoutCache.overflow, density, layoutDirection, fontFamilyResolver, constraints);
                            r1.MultiParagraphIntrinsics intrinsics = new r1.MultiParagraphIntrinsics(text, style, placeholders, density, fontFamilyResolver);
                            int maxLines = layoutCache.maxLines;
                            boolean ellipsis = true;
                            // Ellipsis is enabled only when overflow equals 2; for example,
                            // overflow 1 builds the paragraph with ellipsis false.
                            if (layoutCache.overflow != 2) {
                                ellipsis = false;
                            }
                            r1.MultiParagraph multiParagraph = new r1.MultiParagraph(intrinsics, constraints, maxLines, ellipsis);
                            result = new r1.TextLayoutResult(input, multiParagraph, layoutCache.layoutSize);
                        }
                    }
                }
                if (result != null) {
                    textLayoutResult.add(result);
                }
                // Unlike kind 9, this branch reports FALSE even after it adds a layout.
                return Boolean.FALSE;
        }
    }
    /**
     * Handles one value delivered by a read or change callback. Kind 14 records a read on the
     * composition, kind 15 records it against the observer's current scope, and any other kind,
     * which is 25 through invoke, sends Unit on the captured channel.
     */
    public final void emitValue(Object values) {
        switch (kind) {
            case 14:
                ((i0.CompositionImpl) ((ControlledComposition) state)).recordReadOf(values);
                return;
            case 15:
                s0.SnapshotStateObserver observer = (s0.SnapshotStateObserver) state;
                // Reads that arrive while the observer is paused are dropped.
                if (!observer.isPaused) {
                    // Locking observedScopeMaps serializes this update with any other code that
                    // locks the same object.
                    synchronized (observer.observedScopeMaps) {
                        s0.ObservedScopeMap currentMap = observer.currentMap;
                        // These null checks throw if no map or scope is current, so this body may
                        // run only while a scope is being observed.
                        Intrinsics.checkNotNull(currentMap);
                        Object scope = currentMap.currentScope;
                        Intrinsics.checkNotNull(scope);
                        int token = currentMap.currentToken;
                        MutableObjectIntMap reads = currentMap.currentScopeReads;
                        // On the first read in a scope, the per-scope read map is created and
                        // stored both as currentScopeReads and in scopeToValues, so later reads in
                        // that scope reuse it.
                        if (reads == null) {
                            reads = new MutableObjectIntMap(6);
                            currentMap.currentScopeReads = reads;
                            currentMap.scopeToValues.set(scope, reads);
                        }
                        currentMap.recordRead(values, token, scope, reads);
                    }
                }
                return;
            default:
                // Only the call that flips q1_2.b from false to true sends; while it stays true,
                // further values send nothing.
                if (q1_2.b.compareAndSet(false, true)) {
                    ((ag.SendChannel) state).trySend(kotlin.Unit.INSTANCE);
                }
                return;
        }
    }
    /**
     * Dispatches on kind. Kinds 4 and 11 have no case, so they reach the default, which casts the
     * argument to Throwable and calls onCompletion.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                ElementCollection collection = (ElementCollection) state;
                // Renders an element for a collection's text form; a collection that contains
                // itself prints (this) instead of recursing into its own string conversion.
                return obj == collection ? "(this)" : String.valueOf(obj);
            case 1:
                x0.CacheDrawScope drawScope = (x0.CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$CacheDrawModifierNode");
                u.BorderNode borderNode = (u.BorderNode) state;
                borderNode.getClass();
                // Draws nothing when the width in px is negative or the smaller side of the size
                // is zero or less; for example, a 0 by 40 size returns the empty draw result.
                if (!(drawScope.toPx(0.0f) >= 0.0f && z0.Size.minDimension(drawScope.getSize()) > 0.0f)) {
                    t.DrawLambda emptyDraw = t.DrawLambda.EMPTY;
                    u0.DrawResult drawResult = new u0.DrawResult(emptyDraw);
                    drawScope.getClass();
                    return drawResult;
                }
                borderNode.getClass();
                float strokeWidth;
                if (d2.Dp.areEqual(0.0f, 0.0f)) {
                    strokeWidth = 1.0f;
                } else {
                    borderNode.getClass();
                    strokeWidth = (float) Math.ceil(drawScope.toPx(0.0f));
                }
                float minDimension = z0.Size.minDimension(drawScope.getSize());
                float divisor = 2;
                // The stroke is capped at half the smaller side, rounded up, and inset by half its
                // width; for example, stroke 10 on a 12-wide box gives min(10, 6) = 6, with a 3 px
                // inset on each side.
                float stroke = Math.min(strokeWidth, (float) Math.ceil(minDimension / divisor));
                float halfStroke = stroke / divisor;
                og.OffsetKt.offset(halfStroke, halfStroke);
                t8.SizeKt.size(z0.Size.width(drawScope.getSize()) - stroke, z0.Size.height(drawScope.getSize()) - stroke);
                z0.Size.minDimension(drawScope.getSize());
                borderNode.getClass();
                drawScope.getSize();
                drawScope.getClass();
                throw null;
            case 2:
                k1.LayoutCoordinates coordinates = (k1.LayoutCoordinates) obj;
                ((v.CoordinatesNode) state).coordinates = coordinates;
                return unit;
            case 3:
                h1.PointerInputChange change = (h1.PointerInputChange) obj;
                Intrinsics.checkNotNullParameter(change, "it");
                // Returns the filter's Boolean answer for this pointer change.
                return (Boolean) ((PointerFilterNode) state).filter.invoke(change);
            case 5:
                // Consumes a scroll delta for the lazy list and returns how much was used. The
                // list works with distance = -delta, and the result is negated back, so a blocked
                // scroll returns 0.
                float delta = ((Number) obj).floatValue();
                LazyListState listState = (LazyListState) state;
                float distance = -delta;
                // A negative distance is accepted only if the list can scroll forward, and a
                // positive one only if it can scroll backward; otherwise distance becomes 0 and
                // the state is left unchanged.
                if ((!(distance < 0.0f) || listState.canScrollForward()) && (!(distance > 0.0f) || listState.canScrollBackward())) {
                    // Pending scroll from an earlier pass must be within 0.5 px on entry,
                    // otherwise this throws.
                    if (!(Math.abs(listState.scrollToBeConsumed) <= 0.5f)) {
                        throw new IllegalStateException(("entered drag with non-zero pending scroll: " + listState.scrollToBeConsumed).toString());
                    }
                    float pending = listState.scrollToBeConsumed + distance;
                    listState.scrollToBeConsumed = pending;
                    // Only a pending amount above half a pixel triggers remeasurement and
                    // prefetch; smaller amounts stay in scrollToBeConsumed and add to the next
                    // delta.
                    if (Math.abs(pending) > 0.5f) {
                        float before = listState.scrollToBeConsumed;
                        Remeasurement remeasurement = listState.remeasurement;
                        if (remeasurement != null) {
                            ((androidx.compose.ui.node.a_2) remeasurement).k();
                        }
                        if (listState.prefetchingEnabled) {
                            // consumed is the drop in scrollToBeConsumed across the remeasure
                            // call.
                            float consumed = before - listState.scrollToBeConsumed;
                            if (listState.prefetchingEnabled) {
                                y.LazyListLayoutInfo layoutInfo = (y.LazyListLayoutInfo) listState.layoutInfoState.getValue();
                                if (!((Collection) layoutInfo.getVisibleItemsInfo()).isEmpty()) {
                                    // Negative consumed counts as forward, so the item after the
                                    // last visible one is prefetched; otherwise it is the item
                                    // before the first visible one. For example, visible items 4
                                    // to 9 scrolling forward give index 10.
                                    boolean scrollingForward = consumed < 0.0f;
                                    int edgeIndex = ((y.LazyListItemInfo) (scrollingForward ? ef.CollectionsKt.last(layoutInfo.getVisibleItemsInfo()) : ef.CollectionsKt.first(layoutInfo.getVisibleItemsInfo()))).index;
                                    int prefetchIndex = scrollingForward ? edgeIndex + 1 : edgeIndex - 1;
                                    // Skips an index that is already requested or outside [0,
                                    // totalItemsCount).
                                    if (prefetchIndex != listState.indexToPrefetch && prefetchIndex >= 0 && prefetchIndex < layoutInfo.getTotalItemsCount()) {
                                        // A change of direction cancels the outstanding prefetch
                                        // for the other side before a new one is queued.
                                        if (listState.wasScrollingForward != scrollingForward) {
                                            z.PrefetchHandle oldHandle = listState.currentPrefetchHandle;
                                            if (oldHandle != null) {
                                                oldHandle.cancel();
                                            }
                                        }
                                        listState.wasScrollingForward = scrollingForward;
                                        listState.indexToPrefetch = prefetchIndex;
                                        long constraints = listState.premeasureConstraints;
                                        z.Prefetcher prefetcher = listState.prefetchState.prefetcher;
                                        z.PrefetchHandle handle;
                                        if (prefetcher != null) {
                                            z.AndroidPrefetcher androidPrefetcher = (z.AndroidPrefetcher) prefetcher;
                                            z.PrefetchRequest request = new z.PrefetchRequest(prefetchIndex, constraints);
                                            androidPrefetcher.prefetchRequests.add(request);
                                            // Each request is queued, but the prefetcher is posted
                                            // to the view only when no run is scheduled, so
                                            // several requests made before it runs share one post.
                                            if (!androidPrefetcher.prefetchScheduled) {
                                                androidPrefetcher.prefetchScheduled = true;
                                                androidPrefetcher.view.post(androidPrefetcher);
                                            }
                                            handle = request;
                                        } else {
                                            // Without a prefetcher, the stored handle is the
                                            // shared u0.DrawResult.EMPTY value.
                                            handle = u0.DrawResult.EMPTY;
                                        }
                                        listState.currentPrefetchHandle = handle;
                                    }
                                }
                            }
                        }
                    }
                    // Any leftover above half a pixel is taken off the reported distance and
                    // cleared. For example, distance -10 with -3 left over becomes -7 and is
                    // returned as 7.
                    if (!(Math.abs(listState.scrollToBeConsumed) <= 0.5f)) {
                        distance -= listState.scrollToBeConsumed;
                        listState.scrollToBeConsumed = 0.0f;
                    }
                } else {
                    distance = 0.0f;
                }
                return Float.valueOf(-distance);
            // Kinds 6, 7, 9, 10, 12 to 15, 19, 24 and 25 forward to a helper that switches on kind
            // again.
            case 6:
                return createDisposable((DisposableEffectScope) obj);
            case 7:
                return createDisposable((DisposableEffectScope) obj);
            case 8:
                long packedOffset = ((z0.Offset) obj).packedValue;
                ((t4_2) state).getClass();
                throw null;
            case 9:
                return collectTextLayouts((List) obj);
            case 10:
                return collectTextLayouts((List) obj);
            case 12:
                onCompletion((Throwable) obj);
                return unit;
            case 13:
                onCompletion((Throwable) obj);
                return unit;
            case 14:
                emitValue(obj);
                return unit;

            case 15:
                emitValue(obj);
                return unit;
            case 16:
                ((w0.TraversalTarget) obj).visit((w0.TraversalVisitor) state);
                return Boolean.TRUE;
            case 17:
                // Copies each property from the layer node into the reusable scope. A bit in
                // mutatedFields is set only when a value differs. For example, a changed alpha and
                // rotationZ set bits 4 and 1024, giving 1028.
                a1.GraphicsLayerScope layerScope = (a1.GraphicsLayerScope) obj;
                a1.SimpleGraphicsLayerNode layerNode = (a1.SimpleGraphicsLayerNode) state;
                float scaleX = layerNode.scaleX;
                a1.ReusableGraphicsLayerScope reusableScope = (a1.ReusableGraphicsLayerScope) layerScope;
                if (reusableScope.scaleX != scaleX) {
                    reusableScope.mutatedFields |= 1;
                    reusableScope.scaleX = scaleX;
                }
                float scaleY = layerNode.scaleY;
                if (reusableScope.scaleY != scaleY) {
                    reusableScope.mutatedFields |= 2;
                    reusableScope.scaleY = scaleY;
                }
                float alpha = layerNode.alpha;
                if (reusableScope.alpha != alpha) {
                    reusableScope.mutatedFields |= 4;
                    reusableScope.alpha = alpha;
                }
                float translationX = layerNode.translationX;
                if (reusableScope.translationX != translationX) {
                    reusableScope.mutatedFields |= 8;
                    reusableScope.translationX = translationX;
                }
                float translationY = layerNode.translationY;
                if (reusableScope.translationY != translationY) {
                    reusableScope.mutatedFields |= 16;
                    reusableScope.translationY = translationY;
                }
                // Shadow elevation, shape and the two shadow colors go through setters instead of
                // the inline compare-and-mark pattern.
                reusableScope.setShadowElevation(layerNode.shadowElevation);
                float rotationX = layerNode.rotationX;
                if (reusableScope.rotationX != rotationX) {
                    reusableScope.mutatedFields |= 256;
                    reusableScope.rotationX = rotationX;
                }
                float rotationY = layerNode.rotationY;
                if (reusableScope.rotationY != rotationY) {
                    reusableScope.mutatedFields |= 512;
                    reusableScope.rotationY = rotationY;
                }
                float rotationZ = layerNode.rotationZ;
                if (reusableScope.rotationZ != rotationZ) {
                    reusableScope.mutatedFields |= 1024;
                    reusableScope.rotationZ = rotationZ;
                }
                float cameraDistance = layerNode.cameraDistance;
                if (reusableScope.cameraDistance != cameraDistance) {
                    reusableScope.mutatedFields |= 2048;
                    reusableScope.cameraDistance = cameraDistance;
                }
                long transformOrigin = layerNode.transformOrigin;
                long currentOrigin = reusableScope.transformOrigin;
                int center = a1.TransformOrigin.CENTER;
                if (currentOrigin != transformOrigin) {
                    reusableScope.mutatedFields |= 4096;
                    reusableScope.transformOrigin = transformOrigin;
                }
                reusableScope.setShape(layerNode.shape);
                boolean clip = layerNode.clip;
                if (reusableScope.clip != clip) {
                    reusableScope.mutatedFields |= 16384;
                    reusableScope.clip = clip;
                }
                if (!Intrinsics.areEqual(null, null)) {
                    reusableScope.mutatedFields |= 131072;
                }
                reusableScope.setAmbientShadowColor(layerNode.ambientShadowColor);
                reusableScope.setSpotShadowColor(layerNode.spotShadowColor);
                int compositingStrategy = layerNode.compositingStrategy;
                if (reusableScope.compositingStrategy != compositingStrategy) {
                    reusableScope.mutatedFields |= 32768;
                    reusableScope.compositingStrategy = compositingStrategy;
                }
                return unit;
            case 18:
                ((h1.PointerNode) obj).getClass();
                // Every pointer node visited returns ContinueTraversal.
                return TraverseAction.ContinueTraversal;
            case 19:
                onCompletion((Throwable) obj);
                return unit;
            case 20:
                // For a placed child, lays out its children first if its alignment lines are
                // dirty. Then each of its lines is merged into the captured AlignmentLines at the
                // child's inner coordinator. Unplaced children add nothing.
                m1.AlignmentLinesOwner childOwner = (m1.AlignmentLinesOwner) obj;
                if (childOwner.isPlaced()) {
                    if (childOwner.getAlignmentLines().dirty) {
                        childOwner.layoutChildren();
                    }
                    HashMap lineMap = childOwner.getAlignmentLines().alignmentLineMap;
                    m1.AlignmentLines alignmentLines = (m1.AlignmentLines) state;
                    for (Map.Entry entry : (Set<Map.Entry>) lineMap.entrySet()) {
                        m1.AlignmentLines.addAlignmentLine(alignmentLines, (k1.AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), childOwner.getInnerCoordinator());
                    }
                    // Walks outward through wrappedBy up to the owner's inner coordinator, adding
                    // the lines each coordinator in between defines at its own position.
                    // checkNotNull throws if the chain ends before reaching the owner.
                    NodeCoordinator coordinator = childOwner.getInnerCoordinator().wrappedBy;
                    Intrinsics.checkNotNull(coordinator);
                    while (!Intrinsics.areEqual(coordinator, alignmentLines.alignmentLinesOwner.getInnerCoordinator())) {
                        for (k1.AlignmentLine line : (Set<k1.AlignmentLine>) alignmentLines.getAlignmentLinesMap(coordinator).keySet()) {
                            m1.AlignmentLines.addAlignmentLine(alignmentLines, line, alignmentLines.getPositionFor(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                        Intrinsics.checkNotNull(coordinator);
                    }
                }
                return unit;
            case 21:
                ((k0.NodeCollector) state).add((u0.ModifierNode) obj);
                return Boolean.TRUE;
            case 22:
                a1.Canvas canvas = (a1.Canvas) obj;
                NodeCoordinator layerCoordinator = (NodeCoordinator) state;
                boolean skipped = false;
                // When the layout node is attached, the draw block runs inside observeReads under
                // LAYER_COMMIT, so state read while drawing is observed. When it is detached,
                // nothing is drawn and lastLayerDrawingWasSkipped is set to true.
                if (layerCoordinator.layoutNode.isAttached()) {
                    OwnerSnapshotObserver snapshotObserver = t4_2.q(layerCoordinator.layoutNode).getSnapshotObserver();
                    a1.ReusableGraphicsLayerScope sharedScope = NodeCoordinator.graphicsLayerScope;
                    snapshotObserver.observeReads(layerCoordinator, y.ObserverCallbacks.LAYER_COMMIT, new DispatchBlock(layerCoordinator, 8, canvas));
                } else {
                    skipped = true;
                }
                layerCoordinator.lastLayerDrawingWasSkipped = skipped;
                return unit;
            case 23:
                Configuration configuration = (Configuration) obj;
                MutableState configurationState = (MutableState) state;
                // A copy is stored, so later changes made to the incoming Configuration object do
                // not change the stored value.
                Configuration configurationCopy = new Configuration(configuration);
                ProvidableCompositionLocal localConfiguration = t0_2.a;
                configurationState.setValue(configurationCopy);
                return unit;
            case 24:
                return createDisposable((DisposableEffectScope) obj);
            case 25:
                emitValue(obj);
                return unit;
            case 26:
                p1.SemanticsPropertyReceiver receiver = (p1.SemanticsPropertyReceiver) obj;
                // Sets the receiver's semantics role to a new Role carrying the captured value.
                int roleValue = ((p1.Role) state).value;
                uf.KProperty[] properties = p1.SemanticsPropertiesKt.PROPERTIES;
                p1.SemanticsPropertyKey roleKey = p1.SemanticsProperties.ROLE;
                uf.KProperty roleProperty = p1.SemanticsPropertiesKt.PROPERTIES[10];
                roleKey.setValue(receiver, new p1.Role(roleValue));
                return unit;
            case 27:
                // Resolves a request that keeps weight, style, synthesis and cache key but has a
                // null font family, and returns the resolved value.
                w1.TypefaceRequest typefaceRequest = (w1.TypefaceRequest) obj;
                w1.FontFamilyResolverImpl resolver = (w1.FontFamilyResolverImpl) state;
                w1.FontWeight fontWeight = typefaceRequest.fontWeight;
                int fontStyle = typefaceRequest.fontStyle;
                int fontSynthesis = typefaceRequest.fontSynthesis;
                Object cacheKey = typefaceRequest.resourceLoaderCacheKey;
                return resolver.resolve(new w1.TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).getValue();
            case 28:
                a1.GraphicsUtils.consume(obj);
                throw null;
            default:
                onCompletion((Throwable) obj);
                return unit;
        }
    }
    /**
     * Completion handler. Kind 12 removes the captured frame callback, 13 shuts down the
     * recomposer, 19 cancels the pointer awaiter, and any other kind finishes the file store.
     */
    public final void onCompletion(Throwable th) {
        switch (kind) {
            case 12:
                DefaultChoreographerFrameClock.choreographer.removeFrameCallback((Choreographer.FrameCallback) state);
                return;
            case 13:
                final String message = "Recomposer effect job completed";
                CancellationException cancellationException = new CancellationException(message);
                // Chaining the job's cause keeps the completion reason inside the cancellation.
                cancellationException.initCause(th);
                final Recomposer recomposer = (Recomposer) state;
                // Under stateLock, a running runner job moves the state to ShuttingDown, is
                // cancelled, and gets a completion handler that finishes the shutdown. With no
                // runner, the cause is kept as closeCause and the state goes straight to ShutDown.
                synchronized (recomposer.stateLock) {
                    Job runnerJob = recomposer.runnerJob;
                    if (runnerJob != null) {
                        recomposer.stateFlow.setValue(RecomposerState.ShuttingDown);
                        runnerJob.cancel(cancellationException);
                        recomposer.workContinuation = null;
                        u.DispatchFunction completionHandler = new u.DispatchFunction(recomposer, 9, th);
                        ((JobSupport) runnerJob).invokeOnCompletion(completionHandler);
                    } else {
                        recomposer.closeCause = cancellationException;
                        recomposer.stateFlow.setValue(RecomposerState.ShutDown);
                    }
                }
                return;
            case 19:
                PointerInputHandler handler = (PointerInputHandler) state;
                yf.CancellableContinuation awaiter = handler.awaiter;
                // The awaiter is cancelled with the same cause, which is null on normal
                // completion, and then cleared so the handler holds no stale continuation.
                if (awaiter != null) {
                    awaiter.cancel(th);
                }
                handler.awaiter = null;
                return;

            default:
                finishFile(th);
                return;
        }
    }
}
