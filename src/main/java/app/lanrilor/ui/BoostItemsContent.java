/*
 * Per-item body of a lazy list. For the item at the given index it reads that entry's value and
 * draws one activity VolumeSlider. The slider's changes go to a LevelChangeCallback bound to the
 * same index, the activity and the levels list. Before drawing, it merges the caller's changed
 * bits with its own checks on the item scope and the index, so an unchanged item can be skipped.
 */
package app.lanrilor.ui;

import kotlin.jvm.internal.Intrinsics;

import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import functions.Function4;

import items.LevelChangeCallback;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import lang.Unit;

import lazylists.ItemScope;

import runtime.Composer;
import runtime.ComposerImpl;

import snapshots.StateList;

public final class BoostItemsContent extends Lambda<Object> implements Function4 {
    public final LanriLorActivity $activity;
    public final List $items;
    public final StateList $levels;

    public BoostItemsContent(StateList items, LanriLorActivity lanrilorActivity, StateList levels) {
        super(4);
        this.$items = items;
        this.$activity = lanrilorActivity;
        this.$levels = levels;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int scopeFlag;
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int scopeBits = intValue2 & 14;
        int dirty = 2;
        // When the caller left the scope bits empty, the composer is asked directly: 4 marks the
        // scope as changed and 2 marks it as the same.
        if (scopeBits == 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.changed(itemScope)) {
                scopeFlag = 4;
            } else {
                scopeFlag = 2;
            }
            dirty = intValue2 | scopeFlag;
        } else {
            dirty = intValue2;
        }
        // The index slot is filled the same way, with 32 for a changed index and 16 for the same
        // one.
        if ((intValue2 & 112) == 0) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            dirty |= composerImpl2.changedInt(intValue) ? 32 : 16;
        }
        if ((dirty & 731) == 146) {
            ComposerImpl composerImpl3 = (ComposerImpl) composer;
            if (composerImpl3.isSkipping()) {
                composerImpl3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // get throws if the index lies outside the items list.
        float floatValue = ((Number) this.$items.get(intValue)).floatValue();
        LevelChangeCallback levelChangeCallback = new LevelChangeCallback(intValue, this.$activity, this.$levels);
        // Move the scope and index bits into the slots the slider expects
        int shifted = ((dirty & 112) | (dirty & 14)) >> 3;
        // For example, dirty 20 (index same, scope changed) gives 20 >> 3 = 2, so VolumeSlider
        // receives 4096 | 2 = 4098.
        this.$activity.VolumeSlider(intValue, floatValue, levelChangeCallback, (Composer) composer, (shifted & 112) | 4096 | (shifted & 14));
        return Unit.INSTANCE;
    }
}
