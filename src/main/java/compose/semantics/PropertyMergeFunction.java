/*
 * Bundles many unrelated two-argument callbacks into one Lambda class, with the integer kind fixed
 * at construction choosing the behaviour. The kinds fall into groups: savers that turn list or
 * holder state into a list or map (null when nothing is kept), and composable bodies that can only
 * skip their group. Others are node setters that push a density, direction, measure policy,
 * modifier, locals or configuration into a node, a sort-index comparator, two matrix helpers, and
 * merge functions that combine a parent and a child value. invoke dispatches on kind and hands
 * list merging, group skipping and unmergeable checks to helpers that switch on the same field.
 */
package compose.semantics;

import android.graphics.Matrix;
import android.view.View;

import androidx.compose.ui.node.a_2;
import androidx.compose.ui.platform.k1_2;
import androidx.compose.ui.platform.m0_2;
import androidx.compose.ui.platform.m2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import collections.CollectionUtils;
import collections.MapUtils;
import core.Function;
import core.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lazylayout.LazyStateHolder;
import measure.MeasurePolicy;
import node.UiNode;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.MutableIntState;
import runtime.SnapshotIntState;
import saveable.RegistryHolder;
import saveable.SaveableStateHolderImpl;
import saveable.SaverScope;
import semantics.AccessibilityAction;
import semantics.Role;
import semantics.SemanticsKeys;
import semantics.SemanticsNode;
import ui.Modifier;
import ui.ModifierElement;
import unit.Density;
import unit.LayoutDirection;
import util.Utils;

public final class PropertyMergeFunction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final PropertyMergeFunction SELECTION_SAVER = new PropertyMergeFunction(0);
    public static final PropertyMergeFunction MAP_STATE_SAVER = new PropertyMergeFunction(1);
    public static final PropertyMergeFunction CLEAR_AND_SET_MERGER = new PropertyMergeFunction(2);
    public static final PropertyMergeFunction KEY_MERGER = new PropertyMergeFunction(3);
    public static final PropertyMergeFunction MAP_MERGER = new PropertyMergeFunction(4);
    public static final PropertyMergeFunction DISABLED_MERGER = new PropertyMergeFunction(5);
    public static final PropertyMergeFunction INVISIBLE_MERGER = new PropertyMergeFunction(6);
    public static final PropertyMergeFunction FOCUS_MERGER = new PropertyMergeFunction(7);
    public static final PropertyMergeFunction SIZE_MERGER = new PropertyMergeFunction(8);
    public static final PropertyMergeFunction LAYOUT_MERGER = new PropertyMergeFunction(9);
    public static final PropertyMergeFunction TEXT_MERGER = new PropertyMergeFunction(10);
    public static final PropertyMergeFunction TRANSFORM_MERGER = new PropertyMergeFunction(11);
    public static final PropertyMergeFunction ACTION_MERGER = new PropertyMergeFunction(12);
    public static final PropertyMergeFunction DIALOG_MERGER = new PropertyMergeFunction(13);
    public static final PropertyMergeFunction POPUP_MERGER = new PropertyMergeFunction(14);
    public static final PropertyMergeFunction ORDERING_MERGER = new PropertyMergeFunction(15);
    public static final PropertyMergeFunction STATE_MERGER = new PropertyMergeFunction(16);
    public static final PropertyMergeFunction ROLE_MERGER = new PropertyMergeFunction(17);
    public static final PropertyMergeFunction LIVE_MERGER = new PropertyMergeFunction(18);
    public static final PropertyMergeFunction CONTENT_MERGER = new PropertyMergeFunction(19);
    public static final PropertyMergeFunction TITLE_MERGER = new PropertyMergeFunction(20);
    public static final PropertyMergeFunction PANE_TITLE_MERGER = new PropertyMergeFunction(23);
    public static final PropertyMergeFunction ERROR_MERGER = new PropertyMergeFunction(24);
    public static final PropertyMergeFunction HINT_MERGER = new PropertyMergeFunction(25);
    public static final PropertyMergeFunction PROGRESS_MERGER = new PropertyMergeFunction(26);
    public static final PropertyMergeFunction RANGE_MERGER = new PropertyMergeFunction(27);
    public static final PropertyMergeFunction FLAG_MERGER = new PropertyMergeFunction(28);
    public static final PropertyMergeFunction STATE_DESCRIPTION_MERGER = new PropertyMergeFunction(29);
    /**
     * Chooses the branch in invoke and in every helper; it is final, so each shared instance
     * always behaves the same way.
     */
    public final int kind;

    public PropertyMergeFunction(int i) {
        // super(2) declares arity two, matching the two arguments of invoke.
        super(2);
        this.kind = i;
    }

    // Each kind is a separate saver, node setter or merge function.
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                // Kind 0 saves a ListState as a two-element list, the position index first and
                // then the offset, so a restorer must read them in that order; index 4 and offset
                // 120 give [4, 120].
                SaverScope listSaverScope = (SaverScope) o;
                ListState it = (ListState) o2;
                Intrinsics.checkNotNullParameter(listSaverScope, "$this$listSaver");
                Intrinsics.checkNotNullParameter(it, "it");
                return Utils.listOf(new Integer[]{((SnapshotIntState) ((MutableIntState) it.position.index)).getIntValue(), ((SnapshotIntState) ((MutableIntState) it.position.offset)).getIntValue()});
            case 1:
                SaverScope saverScope = (SaverScope) o;
                LazyStateHolder holder = (LazyStateHolder) o2;
                Intrinsics.checkNotNullParameter(saverScope, "$this$Saver");
                Intrinsics.checkNotNullParameter(holder, "it");
                // Kind 1 returns the holder's saved map, or null when that map is empty, so an
                // empty save stores nothing rather than an empty map.
                Map savedStates = holder.performSave();
                if (savedStates.isEmpty()) {
                    savedStates = null;
                }
                return savedStates;
            case 2:
                // Kinds 2, 3, 7 and 16 do nothing but let renderOrSkip decide whether to skip the
                // group, using the int argument as the bits it tests.
                renderOrSkip((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            case 3:
                renderOrSkip((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            case 4:
                SaverScope holderScope = (SaverScope) o;
                SaveableStateHolderImpl stateHolder = (SaveableStateHolderImpl) o2;
                // Starts from stateHolder.savedStates as a mutable map, so keys of holders that
                // are not in registryHolders, or whose shouldSave is false, keep their earlier
                // entry.
                Map mutableMap = MapUtils.toMutableMap(stateHolder.savedStates);
                for (RegistryHolder entry : (Collection<RegistryHolder>) stateHolder.registryHolders.values()) {
                    boolean shouldSave = entry.shouldSave;
                    if (shouldSave) {
                        Map saved = entry.registry.performSave();
                        boolean empty = saved.isEmpty();
                        Object key = entry.key;
                        // An empty save removes the key instead of storing an empty map: a holder
                        // under key k that saved {} drops k, while one that saved {x=1} puts that
                        // map under k.
                        if (empty) {
                            mutableMap.remove(key);
                        } else {
                            mutableMap.put(key, saved);
                        }
                    }
                }
                // Null when nothing is left, the same empty-means-null rule as kind 1.
                return mutableMap.isEmpty() ? null : mutableMap;
            case 5:
                SaverScope restoreScope = (SaverScope) o;
                // Kind 5 returns its second argument unchanged; the scope is only cast.
                return o2;
            case 6:
                String acc = (String) o;
                ModifierElement element = (ModifierElement) o2;
                // Folds elements into a comma-separated string: from an empty accumulator, element
                // A gives "A" and then B gives "A, B", so no separator leads the result.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 7:
                renderOrSkip((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            case 8:
                UiNode sizeNode = (UiNode) o;
                ((Number) o2).intValue();
                // Kind 8 only casts its arguments; getClass throws NullPointerException for a null
                // node.
                sizeNode.getClass();
                return Unit.INSTANCE;
            case 9:
                UiNode densityNode = (UiNode) o;
                Density density = (Density) o2;
                ((a_2) densityNode).T(density);
                return Unit.INSTANCE;
            case 10:
                UiNode directionNode = (UiNode) o;
                LayoutDirection direction = (LayoutDirection) o2;
                a_2 node = (a_2) directionNode;
                // The follow-up calls run only when the direction actually changes, so setting the
                // same direction twice does nothing more; the parent call is left out when q()
                // returns null.
                if (node.S != direction) {
                    node.S = direction;
                    node.y();
                    a_2 parent = node.q();
                    if (parent != null) {
                        parent.w();
                    }
                    node.x();
                }
                return Unit.INSTANCE;
            case 11:
                UiNode policyNode = (UiNode) o;
                MeasurePolicy policy = (MeasurePolicy) o2;
                ((a_2) policyNode).V(policy);
                return Unit.INSTANCE;
            case 12:
                UiNode modifierNode = (UiNode) o;
                Modifier modifier = (Modifier) o2;
                ((a_2) modifierNode).W(modifier);
                return Unit.INSTANCE;
            case 13:
                UiNode localsNode = (UiNode) o;
                CompositionLocalMap locals = (CompositionLocalMap) o2;
                ((a_2) localsNode).S(locals);
                return Unit.INSTANCE;
            case 14:
                UiNode configurationNode = (UiNode) o;
                m2_2 viewConfiguration = (m2_2) o2;
                ((a_2) configurationNode).X(viewConfiguration);
                return Unit.INSTANCE;
            case 15:
                SemanticsNode first = (SemanticsNode) o;
                SemanticsNode second = (SemanticsNode) o2;
                // Kind 15 compares two nodes by their sortIndex config value, using m0_2.C when it
                // is absent; 1.0 against 2.5 gives a negative result, so the first node sorts
                // earlier, and Float.compare ranks NaN above every other value.
                float totalA = ((Number) first.getConfig().getOrElse(SemanticsKeys.sortIndex, m0_2.C)).floatValue();
                float totalB = ((Number) second.getConfig().getOrElse(SemanticsKeys.sortIndex, m0_2.C)).floatValue();
                return Integer.valueOf(Float.compare(totalA, totalB));
            case 16:
                renderOrSkip((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            case 17:
                k1_2 matrixCache = (k1_2) o;
                matrixCache.I((Matrix) o2);
                return Unit.INSTANCE;
            case 18:
                View view = (View) o;
                Matrix localMatrix = (Matrix) o2;
                localMatrix.set(view.getMatrix());
                return Unit.INSTANCE;
            case 19:
                // Kinds 19 and 26 concatenate parent and child lists through mergeLists.
                return mergeLists((List) o, (List) o2);
            case 20:
                Unit parentUnit = (Unit) o;
                Unit childUnit = (Unit) o2;
                // mergeUnsupported returns only for kind 20, so kind 20 keeps the parent value,
                // while kinds 21 and 22 throw before their return is reached.
                mergeUnsupported(parentUnit);
                return parentUnit;
            case 21:
                Unit dialogParent = (Unit) o;
                Unit dialogChild = (Unit) o2;
                mergeUnsupported(dialogParent);
                return dialogParent;
            case 22:
                Unit popupParent = (Unit) o;
                Unit popupChild = (Unit) o2;
                mergeUnsupported(popupParent);
                return popupParent;
            case 23:
                String parentValue = (String) o;
                String childValue = (String) o2;
                // Reached only with kind 23, so this inner switch always throws
                // IllegalStateException.
                switch (this.kind) {
                    case 23:
                        throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
                    default:
                        return parentValue;
                }
            case 24:
                // Kind 24 keeps the parent role whatever the child role is.
                Role role = (Role) o;
                int childRole = ((Role) o2).value;
                return role;
            case 25:
                String parentText = (String) o;
                String childText = (String) o2;
                // Reached only with kind 25, so the default branch keeps the parent text.
                switch (this.kind) {
                    case 23:
                        throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
                    default:
                        return parentText;
                }
            case 26:
                return mergeLists((List) o, (List) o2);
            case 27:
                // Kinds 27 and 28 keep the parent value; the child is only cast, so a child of the
                // wrong type throws ClassCastException.
                Float parentFloat = (Float) o;
                ((Number) o2).floatValue();
                return parentFloat;
            case 28:
                Boolean parentFlag = (Boolean) o;
                ((Boolean) o2).booleanValue();
                return parentFlag;
            default:
                // The default case, kind 29 and any kind not listed, merges the two actions field
                // by field with the parent first. Parent label null and action f, merged with
                // child label "Open" and action g, give label "Open" and action f. A null parent
                // takes both fields from the child.
                AccessibilityAction parentAction = (AccessibilityAction) o;
                AccessibilityAction childAction = (AccessibilityAction) o2;
                String label = parentAction == null ? null : parentAction.label;
                if (label == null) {
                    label = childAction.label;
                }
                Function action = parentAction == null ? null : parentAction.action;
                if (action == null) {
                    action = childAction.action;
                }
                return new AccessibilityAction(label, action);
        }
    }

    // Skips to the end of the group when nothing changed and skipping is allowed.
    public final void renderOrSkip(Composer composer, int i2) {
        switch (this.kind) {
            case 2:
                // Masks bits 0, 1 and 3 and requires exactly bit 1: i2 = 2 or 6 passes (6 & 11 =
                // 2), while 3 or 10 does not. Even then the group is skipped only when the
                // composer reports that it is skipping. All four branches run this same test
                // whatever the kind.
                if ((i2 & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if ((i2 & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                if ((i2 & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            default:
                if ((i2 & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Kind 20 returns normally, kind 21 throws the dialog error, and kind 22 or any other kind
     * throws the popup error.
     */
    public final void mergeUnsupported(Unit unit) {
        switch (this.kind) {
            case 20:
                return;
            case 21:
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 22:
            default:
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
        }
    }

    /**
     * Puts the parent items before the child items: a null parent returns the child list itself,
     * otherwise the child items are appended to the result of toMutableList on the parent, so [a]
     * and [b, c] give [a, b, c]. Both branches do the same whatever the kind.
     */
    public final List mergeLists(List list, List list2) {
        switch (this.kind) {
            case 19:
                if (list == null) {
                    return list2;
                }
                ArrayList arrayList = CollectionUtils.toMutableList((Collection) list);
                arrayList.addAll((Collection) list2);
                return arrayList;
            default:
                if (list == null) {
                    return list2;
                }
                ArrayList arrayList2 = CollectionUtils.toMutableList((Collection) list);
                arrayList2.addAll((Collection) list2);
                return arrayList2;
        }
    }
}
