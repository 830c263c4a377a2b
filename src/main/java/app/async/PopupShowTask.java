/*
 * Runs one of two UI actions by kind: kind 0 flushes pending panel-menu invalidations on the
 * PopupHost, and any other kind shows its popup window, then either reveals it at once or fades it
 * in.
 */
package app.async;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import viewcompat.PropertyAnimator;
import viewcompat.ViewAnimations;
import viewcompat.ViewLayoutState;

public final class PopupShowTask implements Runnable {
	public final int kind;
	public final PopupHost host;
	
	public PopupShowTask(PopupHost host, int type) {
		this.kind = type;
		this.host = host;
	}
	
	@Override
	public final void run() {
		boolean laidOut = false;
		int type =this.kind;
		final PopupHost viewFoc = this.host;
		switch (type) {
			case 0: {
				// Each pending feature is a bit in pendingMenuFeatures, and both bits are checked
				// before the mask and the posted flag are reset so a later invalidation can post
				// again.
				if ((viewFoc.pendingMenuFeatures & (1 << Window.FEATURE_OPTIONS_PANEL)) != 0) {
					viewFoc.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
				}
				
				if ((viewFoc.pendingMenuFeatures & 0x1000) != 0) {
					viewFoc.invalidatePanelMenu(108);
				}
				
				viewFoc.menuInvalidationPosted = false;
				viewFoc.pendingMenuFeatures = 0;
				return;
			}
			default: {
				viewFoc.popupWindow.showAtLocation(viewFoc.popupView, 55, 0, 0);
				// A fade still running from an earlier show is cancelled before fadeAnimator is
				// replaced.
				PropertyAnimator running = viewFoc.fadeAnimator;
				if (running != null) {
					running.cancel();
				}
				
				if (viewFoc.subDecorInstalled) {
					ViewGroup viewGroup = viewFoc.subDecor;
					if (viewGroup != null) {
						laidOut = ViewLayoutState.isLaidOut(viewGroup);
					}
				}
				
				// If the sub decor is not installed, is null or is not yet laid out, the popup
				// becomes fully opaque and visible with no animation.
				if (!laidOut) {
						viewFoc.popupView.setAlpha(1.0F);
						viewFoc.popupView.setVisibility(View.VISIBLE);
					
						return;
				}
					// The fade starts from alpha 0 and is kept in fadeAnimator so a later show can
					// cancel it.
					viewFoc.popupView.setAlpha(0.0F);
					PropertyAnimator animator= ViewAnimations.animate(viewFoc.popupView);
					animator.alpha(1.0F);
					viewFoc.fadeAnimator = animator;
					animator.setListener(new FadeInListener(0, this));
					
				}
				return;
			
		}
	
	
}
}
