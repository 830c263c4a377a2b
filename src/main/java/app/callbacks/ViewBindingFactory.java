/*
 * Builds a view binding for one of four screens each time invoke is called, with kind selecting
 * the layout and the activity class that target must be. Kind 0 uses IntroBinding.inflate. Kinds 1
 * to 3 inflate their layout without a parent, then look up each required child by id in a fixed
 * order and build the binding from the root and the children they keep. The first missing child
 * aborts with a NullPointerException naming that id's resource, and any other kind returns null.
 * Nothing is cached, so every call inflates a new view tree.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.circleProgress.CircleProgressBar;
import com.gardatix.transparentlivewallpaper.view.roses.RoseActivityImagesActivity;
import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity;
import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import databinding.ActivityBinding;
import databinding.IntroBinding;
import databinding.RoseImagesBinding;
import databinding.RosesBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Lazily builds a value per kind: kinds 0 to 3 inflate view bindings for their activities.
 */
public final class ViewBindingFactory extends Lambda<Object> implements Function0<Object> {
    /**
     * 0 selects the intro binding, 1 the rose images layout, 2 the roses layout, 3 the volume
     * booster layout; other values give null.
     */
    public final int kind;
    /**
     * Cast according to kind to Activity, RoseActivityImagesActivity, RosesActivity or
     * LanriLorActivity; an object of the wrong class throws ClassCastException at invoke time, not
     * at construction.
     */
    public final Object target;

    public ViewBindingFactory(int kind, Object target) {
        // The arity 0 passed to the Kotlin Lambda base matches Function0, whose invoke takes no
        // arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The intro screen is AboutActivity (IntroActivity is its other name).
                return IntroBinding.inflate(((Activity) target).getLayoutInflater());
            case 1:
                // With a null parent and attachToRoot false, inflate returns the layout's own root
                // unattached, and layout parameters from a parent are not applied.
                View imagesRoot = ((RoseActivityImagesActivity) target).getLayoutInflater().inflate(R.layout.activity_rose_images, null, false);
                // The id is set just before each lookup, so at the throw it names the first view
                // not found; for example, if img_card exists but mbApply does not, it still holds
                // R.id.mbApply.
                int imagesMissingId = R.id.img_card;
                // findChildViewById searches the root's descendants and returns null when the id
                // is absent; its result type is inferred from the assignment, so a view of another
                // class fails with ClassCastException.
                MaterialCardView imagesCard = ViewBindings.findChildViewById(imagesRoot, R.id.img_card);
                if (imagesCard != null) {
                    imagesMissingId = R.id.mbApply;
                    MaterialButton imagesApplyButton = ViewBindings.findChildViewById(imagesRoot, R.id.mbApply);
                    if (imagesApplyButton != null) {
                        imagesMissingId = R.id.none_tv;
                        MaterialTextView imagesNoneText = ViewBindings.findChildViewById(imagesRoot, R.id.none_tv);
                        if (imagesNoneText != null) {
                            imagesMissingId = R.id.roses_rv;
                            RecyclerView imagesRv = ViewBindings.findChildViewById(imagesRoot, R.id.roses_rv);
                            if (imagesRv != null) {
                                imagesMissingId = R.id.title;
                                // Title and toggle are checked for presence only; the binding does
                                // not receive them.
                                if (((MaterialTextView) ViewBindings.findChildViewById(imagesRoot, R.id.title)) != null) {
                                    imagesMissingId = R.id.toggle;
                                    if (((ImageView) ViewBindings.findChildViewById(imagesRoot, R.id.toggle)) != null) {
                                        // Only the root, the apply button and the recycler view
                                        // reach the binding; the card and the text view serve as
                                        // presence checks.
                                        return new RoseImagesBinding((ConstraintLayout) imagesRoot, imagesApplyButton, imagesRv);
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its full resource name, so the message
                // identifies the view by name.
                throw new NullPointerException("Missing required view with ID: ".concat(imagesRoot.getResources().getResourceName(imagesMissingId)));
            case 2:
                // rosesMissingId is kept only for the outer banner lookup; later ids are tracked in
                // rosesMissingChildId, so the two throws report different views.
                View rosesRoot = ((RosesActivity) target).getLayoutInflater().inflate(R.layout.activity_roses, null, false);
                // The banner layout is checked first; if it is absent, control skips the whole
                // inner chain and reaches the outer throw with this id.
                int rosesMissingId = R.id.ad_layout_banner_roses_act;
                LinearLayout bannerLayout = ViewBindings.findChildViewById(rosesRoot, R.id.ad_layout_banner_roses_act);
                if (bannerLayout != null) {
                    // Example: if the banner views exist but background is missing, this variable
                    // holds R.id.background when the inner throw is reached.
                    int rosesMissingChildId = R.id.am_banner_roses_act;
                    FrameLayout bannerFrame = ViewBindings.findChildViewById(rosesRoot, R.id.am_banner_roses_act);
                    if (bannerFrame != null) {
                        rosesMissingChildId = R.id.background;
                        ImageView background = ViewBindings.findChildViewById(rosesRoot, R.id.background);
                        if (background != null) {
                            rosesMissingChildId = R.id.fab_apply;
                            MaterialButton applyButton = ViewBindings.findChildViewById(rosesRoot, R.id.fab_apply);
                            if (applyButton != null) {
                                rosesMissingChildId = R.id.foreground;
                                ImageView foreground = ViewBindings.findChildViewById(rosesRoot, R.id.foreground);
                                if (foreground != null) {
                                    rosesMissingChildId = R.id.img_card;
                                    MaterialCardView imgCard = ViewBindings.findChildViewById(rosesRoot, R.id.img_card);
                                    if (imgCard != null) {
                                        rosesMissingChildId = R.id.main_rose_layout;
                                        // The main rose layout only has to exist; it is not passed
                                        // on.
                                        ConstraintLayout mainRoseLayout = ViewBindings.findChildViewById(rosesRoot, R.id.main_rose_layout);
                                        if (mainRoseLayout != null) {
                                            rosesMissingChildId = R.id.none_tv;
                                            MaterialTextView noneText = ViewBindings.findChildViewById(rosesRoot, R.id.none_tv);
                                            if (noneText != null) {
                                                rosesMissingChildId = R.id.pick_images;
                                                ExtendedFloatingActionButton pickImagesButton = ViewBindings.findChildViewById(rosesRoot, R.id.pick_images);
                                                if (pickImagesButton != null) {
                                                    rosesMissingChildId = R.id.progress_circular;
                                                    // The progress indicator is checked for presence,
                                                    // while the binding keeps its enclosing progress
                                                    // layout instead.
                                                    CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rosesRoot, R.id.progress_circular);
                                                    if (progressCircular != null) {
                                                        rosesMissingChildId = R.id.progress_layout;
                                                        LinearLayout progressLayout = ViewBindings.findChildViewById(rosesRoot, R.id.progress_layout);
                                                        if (progressLayout != null) {
                                                            rosesMissingChildId = R.id.roses_rv;
                                                            RecyclerView rosesRv = ViewBindings.findChildViewById(rosesRoot, R.id.roses_rv);
                                                            if (rosesRv != null) {
                                                                rosesMissingChildId = R.id.title;
                                                                // Title and vid_card are presence checks only.
                                                                if (((MaterialTextView) ViewBindings.findChildViewById(rosesRoot, R.id.title)) != null) {
                                                                    rosesMissingChildId = R.id.vid_card;
                                                                    if (((MaterialCardView) ViewBindings.findChildViewById(rosesRoot, R.id.vid_card)) != null) {
                                                                        // The seven arguments are the root, banner frame,
                                                                        // background, apply button, foreground, progress
                                                                        // layout and recycler view; the banner layout, image
                                                                        // card, main layout, empty text, pick button and
                                                                        // progress indicator are only checked.
                                                                        return new RosesBinding((LinearLayout) rosesRoot, bannerFrame, background, applyButton, foreground, progressLayout, rosesRv);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when the banner layout exists but a later view does not.
                    throw new NullPointerException("Missing required view with ID: ".concat(rosesRoot.getResources().getResourceName(rosesMissingChildId)));
                }
                // Reached only when the banner layout itself is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(rosesRoot.getResources().getResourceName(rosesMissingId)));
            case 3:
                // The root must be a ConstraintLayout, as the cast in the binding call below
                // requires.
                View boosterRoot = ((LanriLorActivity) target).getLayoutInflater().inflate(R.layout.activity_volume_booster, null, false);
                // A single tracking variable covers all fifteen lookups, so one throw below
                // reports whichever view was missing first.
                int boosterMissingId = R.id.Comp1;
                ComposeView composeView = ViewBindings.findChildViewById(boosterRoot, R.id.Comp1);
                if (composeView != null) {
                    boosterMissingId = R.id.arcprogress;
                    // Both progress bars are the custom CircleProgressBar; a view of another class
                    // under these ids fails with ClassCastException.
                    CircleProgressBar arcProgress = ViewBindings.findChildViewById(boosterRoot, R.id.arcprogress);
                    if (arcProgress != null) {
                        boosterMissingId = R.id.backCircular;
                        CircleProgressBar backCircular = ViewBindings.findChildViewById(boosterRoot, R.id.backCircular);
                        if (backCircular != null) {
                            boosterMissingId = R.id.linear;
                            // The linear layout only has to exist; the binding does not keep it.
                            LinearLayout linear = ViewBindings.findChildViewById(boosterRoot, R.id.linear);
                            if (linear != null) {
                                boosterMissingId = R.id.sliderAlarm;
                                Slider sliderAlarm = ViewBindings.findChildViewById(boosterRoot, R.id.sliderAlarm);
                                if (sliderAlarm != null) {
                                    boosterMissingId = R.id.sliderMedia;
                                    Slider sliderMedia = ViewBindings.findChildViewById(boosterRoot, R.id.sliderMedia);
                                    if (sliderMedia != null) {
                                        boosterMissingId = R.id.sliderNotification;
                                        Slider sliderNotification = ViewBindings.findChildViewById(boosterRoot, R.id.sliderNotification);
                                        if (sliderNotification != null) {
                                            boosterMissingId = R.id.sliderRing;
                                            Slider sliderRing = ViewBindings.findChildViewById(boosterRoot, R.id.sliderRing);
                                            if (sliderRing != null) {
                                                boosterMissingId = R.id.title;
                                                // Title and toggle are presence checks here as well.
                                                if (((MaterialTextView) ViewBindings.findChildViewById(boosterRoot, R.id.title)) != null) {
                                                    boosterMissingId = R.id.toggle;
                                                    if (((ImageView) ViewBindings.findChildViewById(boosterRoot, R.id.toggle)) != null) {
                                                        boosterMissingId = R.id.vCentre;
                                                        // vCentre is fetched as a plain View, so any view
                                                        // class satisfies it.
                                                        View centreView = ViewBindings.findChildViewById(boosterRoot, R.id.vCentre);
                                                        if (centreView != null) {
                                                            boosterMissingId = R.id.volMax;
                                                            MaterialCardView volMax = ViewBindings.findChildViewById(boosterRoot, R.id.volMax);
                                                            if (volMax != null) {
                                                                boosterMissingId = R.id.volMin;
                                                                MaterialCardView volMin = ViewBindings.findChildViewById(boosterRoot, R.id.volMin);
                                                                if (volMin != null) {
                                                                    boosterMissingId = R.id.volume_booster_pointer;
                                                                    ImageView pointer = ViewBindings.findChildViewById(boosterRoot, R.id.volume_booster_pointer);
                                                                    if (pointer != null) {
                                                                        boosterMissingId = R.id.volumeSlider;
                                                                        Slider volumeSlider = ViewBindings.findChildViewById(boosterRoot, R.id.volumeSlider);
                                                                        if (volumeSlider != null) {
                                                                            // The twelve child views are passed in lookup order,
                                                                            // leaving out linear, title and toggle.
                                                                            return new ActivityBinding((ConstraintLayout) boosterRoot, composeView, arcProgress, backCircular, sliderAlarm, sliderMedia, sliderNotification, sliderRing, centreView, volMax, volMin, pointer, volumeSlider);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first failed check of this chain, with boosterMissingId naming
                // that view.
                throw new NullPointerException("Missing required view with ID: ".concat(boosterRoot.getResources().getResourceName(boosterMissingId)));
            default:
                // Kinds outside 0 to 3 return null rather than throwing, so a caller gets no
                // binding without an error.
                return null;
        }
    }
}
