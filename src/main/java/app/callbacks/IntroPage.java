/*
 * Supplies adapters for the intro screens as argument-free functions, and each invoke returns a
 * new adapter. Index 0 builds a five-slide text adapter and index 1 a six-slide one. Index 2
 * builds an image adapter with IDENTITY_BOOL_B, and index 3 one with IDENTITY_BOOL_C. Both slide
 * sets pass a position handler that returns Unit and has no other effect.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import gallery.DummyImageAdapter;
import gallery.IntroAdapter;
import kotlin.jvm.internal.Lambda;
import app.bubbles.ContextFolds;

/**
 * The four shared instances have indexes 0 to 3, and get() picks its result by that index. Arity 0
 * matches the argument-free get().
 */
public final class IntroPage extends Lambda<Object> implements Function0<Object> {

    public static final IntroPage PAGE_0 = new IntroPage(0);
    public static final IntroPage PAGE_1 = new IntroPage(1);
    public static final IntroPage PAGE_2 = new IntroPage(2);
    public static final IntroPage PAGE_3 = new IntroPage(3);

    /**
     * The constructor does not check the range. An index outside 0 to 3 gets the same image
     * adapter as index 3.
     */
    public final int pageIndex;



    public IntroPage(int pageIndex) {
        super(0);
        this.pageIndex = pageIndex;
    }

    /**
     * Index 0 gets the five-slide set. Every other index, including 1, gets the six-slide set,
     * which rewords the last description and ends with an empty title and description.
     */
    public final IntroAdapter createSlides() {
        switch (pageIndex) {
            case 0:
                return new IntroAdapter(new String[]{"Transparent Live Wallpaper", "Mirror Live Wallpaper", "Rose Petals Live Wallpaper", "3D Wallpapers", "More Live Wallpapers"}, new String[]{"See the world in transparent and give it a magical feel", "Transform your device into a mirror", "Rose petals live wallpaper\nPleasant, Elegant & Unique", "3D Wallpapers gives your phone a new Elegant look", "Bubbles, Fish live wallpapers and Shake to change dynamic wallpaper etc"}, position -> kotlin.Unit.INSTANCE);

            default:
                return new IntroAdapter(new String[]{"Transparent Live Wallpaper", "Mirror Live Wallpaper", "Rose Petals Live Wallpaper", "3D Wallpapers", "More Live Wallpapers", ""}, new String[]{"See the world in transparent and give it a magical feel", "Transform your device into a mirror", "Rose petals live wallpaper\nPleasant, Elegant & Unique", "3D Wallpapers gives your phone a new Elegant look", "Fish live wallpaper, Snow LiveWallpaper and Shake to change dynamic wallpaper etc", ""}, position -> kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invoke() {
        // Used by index 3 and by any index outside 0 to 2.
        ContextFolds defaultFold = ContextFolds.IDENTITY_BOOL_C;
        switch (pageIndex) {
            case 0:
                return createSlides();
            case 1:
                return createSlides();
            case 2:
                switch (pageIndex) {
                    case 2:
                        return new DummyImageAdapter(ContextFolds.IDENTITY_BOOL_B);
                    default:
                        return new DummyImageAdapter(defaultFold);
                }
            // Example: PAGE_3 lands here, its inner switch misses case 2, and it gets an adapter
            // built with IDENTITY_BOOL_C.
            default:
                switch (pageIndex) {
                    case 2:
                        return new DummyImageAdapter(ContextFolds.IDENTITY_BOOL_B);
                    default:
                        return new DummyImageAdapter(defaultFold);
                }
        }
    }
}
