/*
 * Routes clicks from several screens through one listener class, where the constructor's kind
 * picks the action and owner and target carry the objects that action needs. Kinds 0, 1 and 2 hand
 * off to Supporter and SupporterKt helpers. Kind 4 passes a holder's value to a callback, and kind
 * 5 opens a zoom screen for a media item. Any other kind, including 3, runs the URI-adapter
 * branch.
 */
package com.gardatix.transparentlivewallpaper.model;

import adapter.MediaAdapter;
import adapter.MediaViewHolder;
import adapter.UriAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import base.ItemAdapter;

import app.binding.DetailBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import gallery.ImageViewHolder;
import gallery.ItemViewHolder;

import gun0912.tedimagepicker.zoom.TedImageZoomActivity;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import transition.TransitionOptions;

// Shared click listener; kind selects the action to run
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Fixed at construction; each kind casts owner and target to different types, so a mismatched
     * pair fails with a ClassCastException on the first click.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Supporter.retryUpdateCheck((Supporter) owner, (Activity) target, view);
                break;
            case 1:
                SupporterKt.handleYesClick((Function0) owner, (Dialog) target, view);
                break;
            case 2:
                SupporterKt.onPermDetailsClicked((Dialog) owner, (Activity) target, view);
                break;
            case 4:
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                Intrinsics.checkNotNullParameter((Function1) owner, "$onItemClicked");
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                ((Function1) owner).invoke(itemViewHolder.f());
                break;
            case 5:
                ItemAdapter itemAdapter = (MediaAdapter) owner;
                MediaViewHolder mediaViewHolder = (MediaViewHolder) target;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(mediaViewHolder, "this$1");
                // e() gives the holder's position; -1 is turned into null, so for both -1 and null
                // the click does nothing.
                Integer position = mediaViewHolder.e();
                int hasItem = (position != null && position.intValue() == -1) ? 0 : 1;
                Integer itemPosition = hasItem == 0 ? null : position;
                if (itemPosition != null) {
                    MediaItem mediaItem = (MediaItem) itemAdapter.getItem(itemPosition);
                    MediaAdapter mediaAdapter = (MediaAdapter) mediaViewHolder.adapter;
                    // The transition bundle is built from the holder's image view and the item's
                    // URI string, and is passed to startActivity below so the zoom screen opens
                    // with that transition.
                    Bundle bundle = TransitionOptions.makeSceneTransition(mediaAdapter.activity, ((DetailBinding) mediaViewHolder.binding).imageView, mediaItem.getUri().toString()).toBundle();
                    Uri imageUri = mediaItem.getUri();
                    Activity activity = mediaAdapter.activity;
                    // TedImageZoomActivity reads the image under the EXTRA_URI key.
                    Intent intent = new Intent(activity, TedImageZoomActivity.class);
                    intent.putExtra("EXTRA_URI", imageUri);
                    activity.startActivity(intent, bundle);
                    break;
                }
                break;
            // Same position guard as kind 5; for example, position 3 fetches item 3 and passes its
            // Uri to onItemClick.
            default:
                UriAdapter uriAdapter = (UriAdapter) owner;
                MediaViewHolder viewHolder = (MediaViewHolder) target;
                Intrinsics.checkNotNullParameter(uriAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Integer uriPosition = viewHolder.e();
                int hasUri = (uriPosition != null && uriPosition.intValue() == -1) ? 0 : 1;
                Integer uriItemPosition = hasUri == 0 ? null : uriPosition;
                if (uriItemPosition != null) {
                    Uri uri = (Uri) uriAdapter.getItem(Integer.valueOf(uriItemPosition.intValue()));
                    Function1 onItemClick = uriAdapter.onItemClick;
                    // If no callback is set, the click is ignored.
                    if (onItemClick != null) {
                        onItemClick.invoke(uri);
                        break;
                    }
                }
                break;
        }
    }

    public ClickDispatcher(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
}
