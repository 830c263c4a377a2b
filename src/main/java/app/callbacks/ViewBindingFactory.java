package app.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.h4_2;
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

/**
 * Lazily builds a value per kind: kinds 0 to 3 inflate view bindings for their activities.
 */
public final class ViewBindingFactory extends lambdas.Lambda implements functions.NullaryFunction {
    public final int kind;
    public final Object target;

    public ViewBindingFactory(int kind, Object obj) {
        super(0);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // The intro screen is AboutActivity (IntroActivity is its other name).
                return IntroBinding.inflate(((Activity) obj).getLayoutInflater());
            case 1:
                // Each required child is looked up in turn; the id variable tracks the current one
                // so a missing view names itself in the exception.
                View inflate = ((RoseActivityImagesActivity) obj).getLayoutInflater().inflate(R.layout.activity_rose_images, null, false);
                int i4 = R.id.img_card;
                MaterialCardView materialCardView = (MaterialCardView) h4_2.k(inflate, R.id.img_card);
                if (materialCardView != null) {
                    i4 = R.id.mbApply;
                    MaterialButton materialButton = (MaterialButton) h4_2.k(inflate, R.id.mbApply);
                    if (materialButton != null) {
                        i4 = R.id.none_tv;
                        MaterialTextView materialTextView = (MaterialTextView) h4_2.k(inflate, R.id.none_tv);
                        if (materialTextView != null) {
                            i4 = R.id.roses_rv;
                            RecyclerView recyclerView = (RecyclerView) h4_2.k(inflate, R.id.roses_rv);
                            if (recyclerView != null) {
                                i4 = R.id.title;
                                if (((MaterialTextView) h4_2.k(inflate, R.id.title)) != null) {
                                    i4 = R.id.toggle;
                                    if (((ImageView) h4_2.k(inflate, R.id.toggle)) != null) {
                                        return new RoseImagesBinding((ConstraintLayout) inflate, materialButton, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown when any required view is absent, meaning the layout and binding
                // disagree.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
            case 2:
                // i5 is kept only for the outer banner lookup; later ids are tracked in i6, so the
                // two throws report different views.
                View inflate2 = ((RosesActivity) obj).getLayoutInflater().inflate(R.layout.activity_roses, null, false);
                int i5 = R.id.ad_layout_banner_roses_act;
                LinearLayout linearLayout = (LinearLayout) h4_2.k(inflate2, R.id.ad_layout_banner_roses_act);
                if (linearLayout != null) {
                    int i6 = R.id.am_banner_roses_act;
                    FrameLayout frameLayout = (FrameLayout) h4_2.k(inflate2, R.id.am_banner_roses_act);
                    if (frameLayout != null) {
                        i6 = R.id.background;
                        ImageView imageView = (ImageView) h4_2.k(inflate2, R.id.background);
                        if (imageView != null) {
                            i6 = R.id.fab_apply;
                            MaterialButton materialButton2 = (MaterialButton) h4_2.k(inflate2, R.id.fab_apply);
                            if (materialButton2 != null) {
                                i6 = R.id.foreground;
                                ImageView imageView2 = (ImageView) h4_2.k(inflate2, R.id.foreground);
                                if (imageView2 != null) {
                                    i6 = R.id.img_card;
                                    MaterialCardView materialCardView2 = (MaterialCardView) h4_2.k(inflate2, R.id.img_card);
                                    if (materialCardView2 != null) {
                                        i6 = R.id.main_rose_layout;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) h4_2.k(inflate2, R.id.main_rose_layout);
                                        if (constraintLayout != null) {
                                            i6 = R.id.none_tv;
                                            MaterialTextView materialTextView2 = (MaterialTextView) h4_2.k(inflate2, R.id.none_tv);
                                            if (materialTextView2 != null) {
                                                i6 = R.id.pick_images;
                                                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) h4_2.k(inflate2, R.id.pick_images);
                                                if (extendedFloatingActionButton != null) {
                                                    i6 = R.id.progress_circular;
                                                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) h4_2.k(inflate2, R.id.progress_circular);
                                                    if (circularProgressIndicator != null) {
                                                        i6 = R.id.progress_layout;
                                                        LinearLayout linearLayout2 = (LinearLayout) h4_2.k(inflate2, R.id.progress_layout);
                                                        if (linearLayout2 != null) {
                                                            i6 = R.id.roses_rv;
                                                            RecyclerView recyclerView2 = (RecyclerView) h4_2.k(inflate2, R.id.roses_rv);
                                                            if (recyclerView2 != null) {
                                                                i6 = R.id.title;
                                                                if (((MaterialTextView) h4_2.k(inflate2, R.id.title)) != null) {
                                                                    i6 = R.id.vid_card;
                                                                    if (((MaterialCardView) h4_2.k(inflate2, R.id.vid_card)) != null) {
                                                                        // Only part of the found views go into the binding;
                                                                        // the rest are checked for presence alone.
                                                                        return new RosesBinding((LinearLayout) inflate2, frameLayout, imageView, materialButton2, imageView2, linearLayout2, recyclerView2);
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
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i6)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i5)));
            case 3:
                // Same pattern for the volume booster layout; all fourteen views must exist or
                // inflation fails with that view's name.
                View inflate3 = ((LanriLorActivity) obj).getLayoutInflater().inflate(R.layout.activity_volume_booster, null, false);
                int i7 = R.id.Comp1;
                ComposeView composeView = (ComposeView) h4_2.k(inflate3, R.id.Comp1);
                if (composeView != null) {
                    i7 = R.id.arcprogress;
                    CircleProgressBar circleProgressBar = (CircleProgressBar) h4_2.k(inflate3, R.id.arcprogress);
                    if (circleProgressBar != null) {
                        i7 = R.id.backCircular;
                        CircleProgressBar circleProgressBar2 = (CircleProgressBar) h4_2.k(inflate3, R.id.backCircular);
                        if (circleProgressBar2 != null) {
                            i7 = R.id.linear;
                            LinearLayout linearLayout3 = (LinearLayout) h4_2.k(inflate3, R.id.linear);
                            if (linearLayout3 != null) {
                                i7 = R.id.sliderAlarm;
                                Slider slider = (Slider) h4_2.k(inflate3, R.id.sliderAlarm);
                                if (slider != null) {
                                    i7 = R.id.sliderMedia;
                                    Slider slider2 = (Slider) h4_2.k(inflate3, R.id.sliderMedia);
                                    if (slider2 != null) {
                                        i7 = R.id.sliderNotification;
                                        Slider slider3 = (Slider) h4_2.k(inflate3, R.id.sliderNotification);
                                        if (slider3 != null) {
                                            i7 = R.id.sliderRing;
                                            Slider slider4 = (Slider) h4_2.k(inflate3, R.id.sliderRing);
                                            if (slider4 != null) {
                                                i7 = R.id.title;
                                                if (((MaterialTextView) h4_2.k(inflate3, R.id.title)) != null) {
                                                    i7 = R.id.toggle;
                                                    if (((ImageView) h4_2.k(inflate3, R.id.toggle)) != null) {
                                                        i7 = R.id.vCentre;
                                                        View centreView = h4_2.k(inflate3, R.id.vCentre);
                                                        if (centreView != null) {
                                                            i7 = R.id.volMax;
                                                            MaterialCardView materialCardView3 = (MaterialCardView) h4_2.k(inflate3, R.id.volMax);
                                                            if (materialCardView3 != null) {
                                                                i7 = R.id.volMin;
                                                                MaterialCardView materialCardView4 = (MaterialCardView) h4_2.k(inflate3, R.id.volMin);
                                                                if (materialCardView4 != null) {
                                                                    i7 = R.id.volume_booster_pointer;
                                                                    ImageView imageView3 = (ImageView) h4_2.k(inflate3, R.id.volume_booster_pointer);
                                                                    if (imageView3 != null) {
                                                                        i7 = R.id.volumeSlider;
                                                                        Slider slider5 = (Slider) h4_2.k(inflate3, R.id.volumeSlider);
                                                                        if (slider5 != null) {
                                                                            // The argument order must match the binding
                                                                            // constructor; several arguments share a type, so a
                                                                            // swap would compile silently.
                                                                            return new ActivityBinding((ConstraintLayout) inflate3, composeView, circleProgressBar, circleProgressBar2, slider, slider2, slider3, slider4, centreView, materialCardView3, materialCardView4, imageView3, slider5);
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
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i7)));
            default:
                return null;
        }
    }
}
