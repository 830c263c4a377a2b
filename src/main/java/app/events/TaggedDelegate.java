/*
 * Packs many small callback roles into one class: the kind chosen at construction decides what
 * target holds, and each method casts target to the type its role needs. A method therefore works
 * only on an instance built for that role; any other target fails with ClassCastException.
 * Constructors either build target themselves (queues, lists, maps, a big-endian byte buffer, a
 * handler executor, an insets controller) or take it from the caller. A few methods branch on kind
 * again to pick among targets. The pointer method keeps per-pointer state in its map between
 * calls, so each call reports the prior call's values as the previous ones.
 */
package app.events;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.j_2;
import androidx.appcompat.widget.k3;
import androidx.appcompat.widget.n2_2;
import androidx.appcompat.widget.q1_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.k0_2;

import adapters.ItemsAdapter;

import collection.LongMap;
import collection.Markers;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.gms.internal.measurement.h4_2;

import components.ComponentPair;

import configs.Config;

import factories.Factory;

import filters.ItemsFilter;

import insets.LegacyInsetsController;
import insets.ModernInsetsController;

import listeners.ItemListener;

import loaders.AssetFetcherFactory;
import loaders.AssetLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.MultiLoaderFactory;
import loaders.ResourceLoader;
import loaders.UriFetcherFactory;
import loaders.UriLoader;

import logging.LoggableEvent;
import logging.ViewEvent;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuInfo;
import menu.MenuItemModel;
import menu.MenuModel;

import options.Options;

import pointer.PointerChange;
import pointer.PointerData;
import pointer.PointerEvent;
import pointer.PointerInput;
import pointer.PointerState;
import pointer.PositionCalculator;

import recycling.Recyclable;

import registry.RegistryEntry;

import requests.HandlerExecutor;
import requests.Request;
import requests.Response;

import services.Service;

import sessions.Session;

import slots.Slot;

import styles.StyleReader;

import suppliers.Supplier;

import support.SizedEntry;
import support.TaggedRunnable;

import util.CharTable;

import vectors.ObjectVector;

import wrappers.DelegateWrapper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class TaggedDelegate
        implements q1_2,
        n2_2,
        MenuCallback,
        StyleReader,
        Supplier,
        LoaderFactory,
        AssetFetcherFactory,
        UriFetcherFactory,
        k3,
        ItemListener,
        LoggableEvent
{
    /**
     * Set once by a constructor; its runtime type must match the role of whichever method is
     * called.
     */
    public final Object target;
    /**
     * Selects the target built by the int constructor and the branch taken in createLoader,
     * onMenuItemClick2 and onMenuChanged.
     */
    public final int kind;

    /**
     * Example: "data:image/png;base64,..." passes all three checks and decodes the text after the
     * comma, while "data:image/png,..." has no ";base64" before the comma and is rejected.
     */
    public static ByteArrayInputStream decodeDataUrl(String s) {
        int comma;
        if (!s.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        } else if ((comma = s.indexOf(44)) == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        } else if (!s.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        } else {
            // Flag 0 is the default Base64 mode, and malformed payload text makes decode throw
            // IllegalArgumentException.
            return new ByteArrayInputStream(
                    Base64.decode(s.substring(comma + 1), 0));
        }
    }

    @Override
    public final String getAdUnitType() {
        return "ad_units_view";
    }

    /**
     * Expects target to be a ViewEvent and returns a map with the single key "view_type".
     */
    @Override
    public final HashMap buildAttributes() {
        var map = new HashMap<>();
        map.put("view_type", ((ViewEvent) this.target).viewType);
        return map;
    }

    /**
     * Kind 7 gives a 16-slot vector, kind 8 a long map, kind 25 an ArrayList, kind 24 an empty
     * deque, and every other kind a default ArrayDeque.
     */
    public TaggedDelegate(int i) {
        this.kind = i;
        if ((i == 7)) {
            this.target = new ObjectVector(new Slot[16]);
        } else if ((i == 8)) {
            this.target = new LongMap(null);
        } else if ((i != 24)) {
            if ((i != 25)) {
                this.target = new ArrayDeque<>();
            } else {
                this.target = new ArrayList<>();
            }
        } else {
            // reads the table so that its class is initialized
            char[] chars = CharTable.CHARS;
            this.target = new ArrayDeque<>(0);
        }
    }

    /**
     * No check is made that object fits the roles used with this kind.
     */
    public TaggedDelegate(int i, Object object) {
        this.kind = i;
        this.target = object;
    }

    /**
     * The kind is always 23 whatever i is; i becomes the buffer limit, so it must not exceed
     * b.length or limit throws.
     */
    public TaggedDelegate(int i, byte[] b) {
        this.kind = 23;
        this.target = ByteBuffer.wrap(b)
                .order(ByteOrder.BIG_ENDIAN).limit(i);
    }

    public TaggedDelegate(Handler handler) {
        this.kind = 15;
        this.target = new HandlerExecutor(handler);
    }

    public TaggedDelegate(View view) {
        this.kind = 11;
        // The modern controller is chosen from API 30 on, the legacy one below.
        this.target = Build.VERSION.SDK_INT >= 30 ?
                new ModernInsetsController(view) : new LegacyInsetsController(view);
    }

    public TaggedDelegate(WindowInsetsController windowInsetsController) {
        this.kind = 11;
        this.target = new ModernInsetsController(windowInsetsController);
    }

    public TaggedDelegate(Options options) {
        this.kind = 20;
        // The wrapper receives this delegate itself.
        this.target = new DelegateWrapper(this);
    }

    /**
     * Kind 18 reads from an AssetManager target and kind 21 from a Resources target, chaining the
     * factory's Uri-to-InputStream loader; any other kind falls back to a UriLoader using this
     * delegate as its fetcher factory.
     */
    @Override
    public final Loader createLoader(MultiLoaderFactory factory) {
        switch (this.kind) {
            case 18:
                return new AssetLoader((AssetManager) this.target, this);
            case 21:
                return new ResourceLoader(((Resources) this.target),
                        factory.build(Uri.class, InputStream.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final Object createSessionData() {
        // Target must be a pair whose first element is a Config and second a Service.
        ComponentPair pair = (ComponentPair) this.target;
        return new Session((Config) pair.first,
                (Service) pair.second);
    }

    /**
     * Returns the first entry whose type is the class or one of its supertypes, so order matters:
     * with Object registered before String, asking for String yields the Object factory. Returns
     * null if nothing matches.
     */
    public final synchronized Factory findFactoryFor(Class clazz) {
        var list = (List) this.target;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            var entry = (RegistryEntry) list.get(i);
            if (entry.type.isAssignableFrom(clazz)) {
                return entry.factory;
            }
        }
        return null;
    }

    // -1 when fewer than two bytes remain past the offset
    public final short readShort(int offset) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        // Absolute read in big-endian order that leaves the position unchanged; with position 0
        // and limit 10, offset 8 reads bytes 8 and 9, while offset 9 gives -1.
        return buffer.remaining() - offset >= 2 ? buffer.getShort(offset) : (short) -1;
    }

    /**
     * Pairs each incoming pointer with the state stored by the previous call, building a change
     * that carries both current and previous values, then updates the stored state for the next
     * call.
     */
    public final PointerEvent buildLayoutState(PointerInput input, PositionCalculator calculator) {
        LongMap states;
        PointerState state;
        boolean down;
        long uptime;
        long position;
        long id;
        var list = input.changes;
        var changes = new LongMap(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerData data = (PointerData) list.get(i);
            states = ((LongMap) this.target);
            state = (PointerState) states.get(data.id);
            uptime = data.uptime;
            position = data.position;
            // A pointer with no stored state reports itself as previously up, with its current
            // uptime and position as the previous ones.
            if ((state == null)) {
                down = false;
            } else {
                down = state.down;
                // The stored screen position is mapped back through the calculator, which must be
                // an AndroidComposeView.
                position = ((androidx.compose.ui.platform
                        .AndroidComposeView) calculator).B(state.positionOnScreen);
                uptime = state.uptime;
            }
            id = data.id;
            changes.put(id, new PointerChange(id, data.uptime, data.position, data.down, data.pressure, uptime, position, down,
                    data.type, data.issuesEnterExit, data.historical, data.scrollDelta));
            boolean isDown = data.down;
            long key = data.id;
            // Pointers that are down are kept so the next event sees them as previous state.
            if (isDown) {
                states.put(key, new PointerState(data.uptime, data.positionOnScreen, isDown));
            } else {
                // marks the entry as removed instead of compacting the arrays
                int index = h4_2.f(states.keys, states.size, key);
                // Only a non-negative index counts as a found key, and the garbage flag is set
                // only on the first deletion of that slot.
                if (index >= 0) {
                    var values = states.values;
                    if ((values[index] != Markers.DELETED)) {
                        values[index] = Markers.DELETED;
                        states.garbage = true;
                    }
                }
            }
        }
        // The returned event holds the changes keyed by pointer id together with the original
        // input.
        return new PointerEvent(changes, input);
    }

    @Override
    public final boolean isVisible(Object obj) {
        // Target is unused; the SizedEntry passed in holds the value.
        return ((SizedEntry) obj).visible;
    }

    @Override
    public final int getHeight(Object obj) {
        return ((SizedEntry) obj).height;
    }

    /**
     * Kind 5 forwards to the ActionMenuView's click listener, any other kind to the Toolbar's
     * callback; false is returned when none is set.
     */
    @Override
    public final boolean onMenuItemClick2(MenuModel menu, MenuItem menuItem) {
        androidx.appcompat.widget.p_2 clickListener;
        MenuCallback callback;
        switch (this.kind) {
            case 5:
                clickListener = ((ActionMenuView) this.target).e0;
                if (clickListener == null) {
                    return false;
                }
                return ((androidx.activity.result.k_2) clickListener).onMenuItemClick(menuItem);
            default:
                callback = ((Toolbar) this.target).s0;
                if (callback == null) {
                    return false;
                }
                return callback.onMenuItemClick2(menu, menuItem);
        }
    }

    @Override
    public final void i(String str) {
        // Both query callbacks share the same filtering path.
        r(str);
    }

    @Override
    public final void r(String str) {
        // Target must be the detail activity; each call builds a new filter over its adapter with
        // the given text.
        ItemsAdapter adapter = ((ConfigurationItemDetailActivity) this.target).g0;
        new ItemsFilter(adapter).filter(str);
    }

    @Override
    public final void onMenuChanged(MenuModel menu) {
        MenuCallback callback;
        // For a Toolbar target, every provider in its list is notified unless the presenter exists
        // and reports true from k(); the toolbar's own callback is told last.
        switch (this.kind) {
            case 5:
                callback = ((ActionMenuView) this.target).W;
                if (callback != null) {
                    callback.onMenuChanged(menu);
                }
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                androidx.appcompat.widget.m_2 presenter =
                        toolbar.B.U;

                if ((!(presenter != null && presenter.k()))) {
                    // The copy-on-write list lets providers be added or removed while this loop
                    // runs.
                    for (k0_2 provider : (CopyOnWriteArrayList<k0_2>) toolbar.k0.D) {
                        provider.a.s();
                    }
                }
                callback = toolbar.s0;
                if (callback == null) {
                    return;
                }
                callback.onMenuChanged(menu);
        }
    }

    @Override
    public final void s() {
        // Target must be an ItemsAdapter; nothing happens when it has no listener.
        if ((((ItemsAdapter) this.target).listener != null)) {
            ((ItemsAdapter) this.target).listener.s();
        }
    }

    @Override
    public final void l() {
        if ((((ItemsAdapter) this.target).listener != null)) {
            ((ItemsAdapter) this.target).listener.l();
        }
    }

    @Override
    public final void b(MenuModel menu, MenuItemModel subMenu) {
        CascadingPopup popup = (CascadingPopup) this.target;
        // A null token clears every pending callback, including hover runnables for other menus.
        popup.handler.removeCallbacksAndMessages(null);
        int i = 0;
        while (true) {
            // Linear search for the menu's position; -1 means it is not open in this popup.
            if (i >= popup.menus.size()) {
                i = -1;
                break;
            } else if ((
                    menu == ((MenuInfo) popup.menus.get(i))
                            .menu)) {
                break;
            } else {
                i = i + 1;
            }
        }
        if ((i != -1)) {
            HoverRunnable runnable;
            int next = i + 1;
            // Stays null when the menu is the last one open.
            MenuInfo nextInfo = null;
            if ((next < popup.menus.size())) {
                nextInfo = (MenuInfo) popup.menus.get(next);
            }
            // runs after a short delay unless cancelled for this menu
            runnable = new HoverRunnable(this, nextInfo, subMenu, menu, 0);
            // Posting with the menu as token lets d cancel just this menu's runnable before the
            // 200 ms pass.
            popup.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis()
                    + 200L);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 openInputStream(Uri uri) {
        // Target must be a ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 openAssetLoader(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
    }

    @Override
    public final void d(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Clears both references so the pooled item keeps no objects alive, then offers it to the
     * target queue under this delegate's lock.
     */
    public final synchronized void recycle(Recyclable item) {
        item.first = null;
        item.second = null;
        ((Queue) this.target).offer(item);
    }

    public final void postResponse(Request request, Response response, j_2 action) {
        // The delivered flag is set under the request's lock before the response is handed to the
        // executor.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((Executor) this.target).execute(new TaggedRunnable(request, response,
                action, 5, 0));
    }
}
