/*
 * Packs several unrelated roles into one class, chosen by the constructor, which fills the five
 * shared untyped fields. The roles are: emoji scanning over a metadata trie, the Firebase
 * Messaging auto-init flag, a lazy-list scroll position, an ads signal record written to SQLite, a
 * cached preference string, and passing an IOException to a listener. The methods of one role read
 * the fields through casts that match only that role's constructor. Calling a method on an
 * instance built for another role fails with a ClassCastException or acts on the wrong data.
 */
package compose.semantics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.Selection;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.emoji2.text.b0_2;
import androidx.emoji2.text.c0_2;
import androidx.emoji2.text.e_2;
import androidx.emoji2.text.s_2;
import androidx.emoji2.text.t_2;
import androidx.emoji2.text.u_2;
import androidx.emoji2.text.y_2;

import com.google.android.gms.internal.ads.aq0;
import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.hf1;
import com.google.android.gms.internal.ads.jp1;
import com.google.android.gms.internal.ads.po1;
import com.google.android.gms.internal.ads.qf_2;
import com.google.android.gms.internal.ads.qn1;
import com.google.android.gms.internal.ads.rn1;
import com.google.android.gms.internal.ads.rr1;
import com.google.android.gms.internal.ads.si0;
import com.google.android.gms.internal.ads.tf_2;
import com.google.android.gms.internal.ads.vi0;
import com.google.android.gms.internal.ads.wf_2;
import com.google.android.gms.internal.ads.zn1;
import com.google.firebase.messaging.FirebaseMessaging;

import adsinternal.AdsRuntime;
import app.async.SignalProvider;
import app.async.SignalTask;
import appcore.AppInstance;
import emojidata.EmojiMetadata;
import eventbus.EventDispatcher;
import events.EventSubscriber;
import glyphs.GlyphSupport;
import glyphs.GlyphSupportApi23;
import helpers.ComposeUpdater;
import helpers.RangeFunctions;
import lazylayout.NearestRange;
import listeners.AutoInitHandler;
import prefs.PreferenceStore;
import ranges.IndexRange;
import snapshot.StateFactory;
import spans.SpanFactory;
import state.SnapshotIntState;
import tables.MetadataTable;
import tuples.ValuePair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

import z7.k0_2;

public final class EmojiProcessor implements fu0, aq0 {
    /**
     * Set to the signal task, the event subscriber, the context, the preference key, the
     * first-index int state, the span factory or the qn1 source, depending on the constructor.
     */
    public Object primary;
    /**
     * Set to the signal list, the request, the registered auto-init listener, the emoji metadata
     * or the scroll-offset int state, depending on the role.
     */
    public Object secondary;
    /**
     * Set to the IOException, the FirebaseMessaging, the PreferenceStore, the NearestRange or the
     * signal wf_2 state; in emoji mode it is null and is passed to u_2 as an int[].
     */
    public Object holder;

    /**
     * Set to the resolved auto-init Boolean, the cached preference string, the e_2 glyph checker,
     * the qf_2 config or the zn1 target.
     */
    public Object cachedValue;

    /**
     * Records one-time loading for auto-init and for the preference string; the signal role and
     * the qn1 role take it from the constructor, and processEmoji passes it to u_2.
     */
    public boolean initialized;

    public EmojiProcessor() {
        this.primary = po1.b;
        this.secondary = jp1.i;
    }

    /**
     * Requires holder to be the IOException stored by the five-argument qn1 constructor.
     */
    @Override
    public final void k(Object listener) {
        ((rn1) listener).f((IOException) this.holder);
    }

    // Collects device and signal state into a proto and writes it to the database.
    @Override
    public final Object k_4(Object result) {
        // Requires the SignalTask constructor and a SQLiteDatabase result; when the config's q()
        // is true it returns before building or writing anything.
        SignalTask task = (SignalTask) this.primary;
        SignalProvider provider = (vi0) task.provider;
        SQLiteDatabase database = (SQLiteDatabase) result;
        if (((k0_2) provider.config).q()) {
            return null;
        }
        boolean enabled = this.initialized;
        vi0 signals = (vi0) task.provider;
        // Each tf_2 setter below is preceded by builder.d() and writes into builder.C, so a new
        // field should follow the same pairing.
        hf1 builder = tf_2.D();
        ArrayList list = (ArrayList) this.secondary;
        builder.d();
        tf_2.L((tf_2) builder.C, list);
        // Uses 1 for airplane mode off and 2 for on; for example, airplane_mode_on = 1 gives 2.
        int airplaneMode = 1;
        boolean airplaneModeOn = Settings.Global.getInt(signals.D.getContentResolver(), "airplane_mode_on", 0) != 0;
        // Starts at 2 and drops to 1 only when wifi_on reads 0, the same 1/2 encoding as airplane
        // mode.
        int wifiState = 2;
        if (airplaneModeOn) {
            airplaneMode = 2;
        }
        builder.d();
        tf_2.v((tf_2) builder.C, airplaneMode);
        AdsRuntime runtime = AdsRuntime.instance;
        Context context = signals.D;
        int networkType = runtime.deviceUtils.getNetworkType(context, signals.F);
        builder.d();
        tf_2.w((tf_2) builder.C, networkType);
        si0 stats = signals.G;
        long counter;
        // Reads the counter while holding stats.h, the lock object of si0, so the value comes from
        // one locked section.
        synchronized (stats.h) {
            counter = stats.c;
        }
        builder.d();
        tf_2.J((tf_2) builder.C, counter);
        long elapsed = signals.G.b();
        builder.d();
        tf_2.K((tf_2) builder.C, elapsed);
        int count = signals.G.a();
        builder.d();
        tf_2.N((tf_2) builder.C, count);
        builder.d();
        tf_2.O((tf_2) builder.C, (wf_2) this.holder);
        builder.d();
        tf_2.M((tf_2) builder.C, (qf_2) this.cachedValue);
        int signalValue = signals.H;
        builder.d();
        tf_2.x((tf_2) builder.C, signalValue);
        // Encodes the constructor flag the same way: true gives 2 and false gives 1.
        int flagValue = enabled ? 2 : 1;
        builder.d();
        tf_2.V((tf_2) builder.C, flagValue);
        long timestamp = signals.G.d();
        builder.d();
        tf_2.P((tf_2) builder.C, timestamp);
        long currentTimeMillis = System.currentTimeMillis();
        builder.d();
        tf_2.I((tf_2) builder.C, currentTimeMillis);
        boolean wifiOn = Settings.Global.getInt(signals.D.getContentResolver(), "wifi_on", 0) != 0;
        if (!wifiOn) {
            wifiState = 1;
        }
        builder.d();
        tf_2.W((tf_2) builder.C, wifiState);
        // Serializes only after every field is set; signals.G.d() is called again for the write
        // key, separately from the timestamp read earlier.
        byte[] bytes = ((tf_2) builder.b()).e();
        com.bumptech.glide.c_2.e1(database, enabled, true);
        com.bumptech.glide.c_2.Z0(database, signals.G.d(), bytes);
        return null;
    }

    // Returns the stored auto-init preference, then the manifest value, or null if neither is set.
    public final Boolean readAutoInitFlag() {
        // Requires the FirebaseMessaging constructor; ensureActive runs before the app context is
        // used.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.holder;
        AppInstance app = firebaseMessaging.a;
        app.ensureActive();
        Context context = app.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // A stored preference wins even when it is false, so an explicit opt-out overrides the
        // manifest.
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData
                // would not be filled.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /**
     * Synchronized and guarded so the flag is read and the listener registered only once per
     * instance; primary is used as the EventDispatcher.
     */
    public final synchronized void initialize() {
        if (this.initialized) {
            return;
        }
        Boolean cacheValue = readAutoInitFlag();
        // Stores null as well, so isAutoInitEnabled can tell that no explicit value exists and
        // fall back to the app default.
        this.cachedValue = cacheValue;
        if (cacheValue == null) {
            AutoInitHandler listener = new AutoInitHandler(this);
            this.secondary = listener;
            EventDispatcher dispatcher = (EventDispatcher) this.primary;
            dispatcher.subscribe(dispatcher.defaultExecutor, listener);
        }
        this.initialized = true;
    }

    /**
     * Resolves in this order: stored preference, then manifest value, then the app instance
     * default.
     */
    public final synchronized boolean isAutoInitEnabled() {
        initialize();
        Boolean enabled = (Boolean) this.cachedValue;
        if (enabled != null) {
            return enabled.booleanValue();
        }
        return ((FirebaseMessaging) this.holder).a.isAutoInitDefaultEnabled();
    }

    /**
     * Rejects negative indexes before any state changes.
     */
    public final void setPosition(int index, int scrollOffset) {
        if (!(index >= 0)) {
            throw new IllegalArgumentException(("Index should be non-negative (" + index + ")").toString());
        }
        ((SnapshotIntState) this.primary).setIntValue(index);
        NearestRange nearestRange = (NearestRange) this.holder;
        // Recomputes the range only when the index changes, so repeated scrolls within one item do
        // not write rangeValue again.
        if (index != nearestRange.lastIndex) {
            nearestRange.lastIndex = index;
            int bucketSize = 30;
            // Rounds down to a multiple of 30 and pads 100 on each side, clamped at 0; for
            // example, index 75 gives bucket 60 and a range from 0 until 190, and index 250 gives
            // 140 until 370.
            int bucketStart = (index / bucketSize) * bucketSize;
            int max = Math.max(bucketStart - 100, 0);
            IndexRange visibleRange = RangeFunctions.until(max, bucketStart + bucketSize + 100);
            nearestRange.rangeValue.setValue(visibleRange);
        }
        ((SnapshotIntState) this.secondary).setIntValue(scrollOffset);
    }

    /**
     * Sets up the error-dispatch role; only holder, the error, is read by k.
     */
    public EmojiProcessor(qn1 source, rr1 request, zn1 target, IOException error, boolean flag) {
        this.primary = source;
        this.secondary = request;
        this.cachedValue = target;
        this.holder = error;
        this.initialized = flag;
    }

    public EmojiProcessor(FirebaseMessaging firebaseMessaging, EventSubscriber subscriber) {
        this.holder = firebaseMessaging;
        this.primary = subscriber;
    }

    public EmojiProcessor(Context context) {
        this.primary = context;
    }

    /**
     * Sets up the signal-recording role used by k_4; the flag becomes the airplane-style 1/2 value
     * in the record.
     */
    public EmojiProcessor(SignalTask task, boolean flag, ArrayList list, qf_2 config, wf_2 state) {
        this.primary = task;
        this.initialized = flag;
        this.secondary = list;
        this.cachedValue = config;
        this.holder = state;
    }

    /**
     * Validates the key before storing it; the value is loaded lazily by getStoredString.
     */
    public EmojiProcessor(PreferenceStore store, String key) {
        this.holder = store;
        ComposeUpdater.validate(key);
        this.primary = key;
        this.secondary = null;
    }

    /**
     * Sets up the scroll role: two int states for index and offset, and a NearestRange seeded with
     * the first index.
     */
    public EmojiProcessor(int firstIndex, int firstOffset) {
        this.primary = StateFactory.mutableIntStateOf(firstIndex);
        this.secondary = StateFactory.mutableIntStateOf(firstOffset);
        this.holder = new NearestRange(firstIndex);
    }

    /**
     * Sets up the emoji role with holder null and initialized false, both of which processEmoji
     * passes into u_2.
     */
    public EmojiProcessor(EmojiMetadata metadata, SpanFactory spanFactory, e_2 glyphChecker, Set set) {
        this.initialized = false;
        this.holder = null;
        this.primary = spanFactory;
        this.secondary = metadata;
        this.cachedValue = glyphChecker;
        if (set.isEmpty()) {
            return;
        }
        // Runs each code-point sequence through processEmoji with one emoji allowed and replaceAll
        // true; each result is discarded, and an empty set skips the loop.
        for (int[] codePoints : (Set<int[]>) set) {
            String str = new String(codePoints, 0, codePoints.length);
            s_2 callback = new t_2(str, 0);
            processEmoji(str, 0, str.length(), 1, true, callback);
        }
    }

    /**
     * Acts only with no modifier keys and a collapsed cursor; a selection or a missing cursor
     * returns false so the key is handled normally.
     */
    public static boolean handleEmojiDeletion(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        c0_2[] spans = (c0_2[]) editable.getSpans(selectionStart, selectionEnd, c0_2.class);
        if (spans != null) {
            if (spans.length > 0) {
                for (c0_2 span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    // Deletes the whole emoji span in three cases: forward delete at its start,
                    // backspace at its end, or the cursor strictly inside it; for example, with a
                    // span from 5 to 7, backspace at 7 removes 5 to 7.
                    if ((forwardDelete && spanStart == selectionStart)
                            || (!forwardDelete && spanEnd == selectionStart)
                            || (selectionStart > spanStart && selectionStart < spanEnd)) {
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Caches the answer in the two low bits of emoji.c: 0 means not yet checked, 1 means no glyph,
     * 2 means the font draws it; the 4 bit is kept unchanged.
     */
    public final boolean checkEmojiGlyph(CharSequence text, int start, int end, b0_2 emoji) {
        if ((emoji.c & 3) == 0) {
            e_2 glyphChecker = (e_2) this.cachedValue;
            MetadataTable metadata = emoji.c();
            int offset = metadata.fieldOffset(8);
            // Reads the short at metadata field 8, or 0 when the field is absent.
            short sdkAdded = offset != 0 ? metadata.buffer.getShort(offset + metadata.position) : (short) 0;
            boolean hasGlyph;
            // Before API 23, an emoji whose stored value exceeds the running SDK is treated as
            // missing without measuring it.
            if (Build.VERSION.SDK_INT < 23 && sdkAdded > Build.VERSION.SDK_INT) {
                hasGlyph = false;
            } else {
                Paint paint = glyphChecker.a;
                // Reuses one StringBuilder per thread, cleared first, and copies the characters
                // from start up to end.
                ThreadLocal<StringBuilder> threadLocal = e_2.b;
                if (threadLocal.get() == null) {
                    threadLocal.set(new StringBuilder());
                }
                StringBuilder sb = threadLocal.get();
                sb.setLength(0);
                while (start < end) {
                    sb.append(text.charAt(start));
                    start++;
                }
                String candidate = sb.toString();
                if (Build.VERSION.SDK_INT >= 23) {
                    hasGlyph = GlyphSupportApi23.hasGlyph(paint, candidate);
                } else {
                    // Before API 23: compare against the width and bounds of a missing glyph.
                    int length = candidate.length();
                    // A single whitespace character counts as present even though it draws nothing
                    // visible.
                    if (length == 1 && Character.isWhitespace(candidate.charAt(0))) {
                        hasGlyph = true;
                    } else {
                        float missingGlyphWidth = paint.measureText("\udb3f\udffd");
                        float mWidth = paint.measureText("m");
                        float candidateWidth = paint.measureText(candidate);
                        // Zero width means the paint drew nothing for the text.
                        if (candidateWidth == 0.0F) {
                            hasGlyph = false;
                        } else {
                            boolean singleGlyph = true;
                            // A sequence wider than two "m" widths, or at least as wide as its
                            // code points measured one by one, is drawn as separate glyphs rather
                            // than one; for example, two parts of width 10 each combined at width
                            // 20 fail, while combined at width 12 they pass.
                            if (candidate.codePointCount(0, candidate.length()) > 1) {
                                if (candidateWidth > mWidth * 2.0F) {
                                    singleGlyph = false;
                                } else {
                                    float sumWidth = 0.0F;
                                    int next;
                                    for (int index = 0; index < length; index = next) {
                                        next = Character.charCount(candidate.codePointAt(index)) + index;
                                        sumWidth += paint.measureText(candidate, index, next);
                                    }
                                    if (candidateWidth >= sumWidth) {
                                        singleGlyph = false;
                                    }
                                }
                            }
                            if (!singleGlyph) {
                                hasGlyph = false;
                            } else if (candidateWidth != missingGlyphWidth) {
                                hasGlyph = true;
                            } else {
                                // Reuses one Rect pair per thread and empties it before measuring.
                                ThreadLocal boundsCache = GlyphSupport.boundsPair;
                                ValuePair bounds = (ValuePair) boundsCache.get();
                                if (bounds == null) {
                                    bounds = new ValuePair(new Rect(), new Rect());
                                    boundsCache.set(bounds);
                                } else {
                                    ((Rect) bounds.first).setEmpty();
                                    ((Rect) bounds.second).setEmpty();
                                }
                                Rect missingGlyphBounds = (Rect) bounds.first;
                                paint.getTextBounds("\udb3f\udffd", 0, 2, missingGlyphBounds);
                                Object candidateBounds = bounds.second;
                                paint.getTextBounds(candidate, 0, length, (Rect) candidateBounds);
                                hasGlyph = !missingGlyphBounds.equals(candidateBounds);
                            }
                        }
                    }
                }
            }
            // Keeps bit 4 and replaces the low bits with 2 or 1, so the measurement runs once per
            // emoji.
            int flags = emoji.c & 4;
            emoji.c = flags | (hasGlyph ? 2 : 1);
        }
        return (emoji.c & 3) == 2;
    }

    /**
     * Walks the trie from the metadata root, one code point at a time, and reports each match to
     * the callback until end is reached, maxEmojis matches are reported, or the callback returns
     * false.
     */
    public final Object processEmoji(CharSequence text, int start, int end, int maxEmojis, boolean replaceAll, s_2 callback) {
        u_2 state = new u_2((y_2) ((EmojiMetadata) this.secondary).root, this.initialized, (int[]) this.holder);
        // Reads the code point at start before any bounds check, so start must index a character
        // in text.
        int codePoint = Character.codePointAt(text, start);
        boolean keepGoing = true;
        int emojiCount = 0;
        boolean hasPendingEmoji = true;
        outer:
        while (true) {
            int current = start;
            while (current < end && emojiCount < maxEmojis && keepGoing) {
                SparseArray children = state.c.a;
                // A node with no children SparseArray has no continuation, which is treated the
                // same as a missing child.
                y_2 next = children == null ? null : (y_2) children.get(codePoint);
                int previousState = state.a;
                y_2 root = state.b;
                // 1: no match, skip one code point; 2: keep walking; 3: emoji found.
                int action;
                // Outside a match, a child begins a match at depth 1; otherwise the state resets
                // to the root.
                if (previousState != 2) {
                    if (next != null) {
                        state.a = 2;
                        state.c = next;
                        state.f = 1;
                        action = 2;
                    } else {
                        state.a = 1;
                        state.c = root;
                        state.f = 0;
                        action = 1;
                    }
                } else if (next != null) {
                    state.c = next;
                    state.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // Text presentation selector ends the match.
                    state.a = 1;
                    state.c = root;
                    state.f = 0;
                    action = 1;
                } else if (codePoint == 65039) {
                    // Emoji presentation selector is consumed.
                    action = 2;
                } else if (state.c.b != null && (state.f != 1 || state.a())) {
                    state.d = state.c;
                    state.a = 1;
                    state.c = root;
                    state.f = 0;
                    action = 3;
                } else {
                    state.a = 1;
                    state.c = root;
                    state.f = 0;
                    action = 1;
                }
                state.e = codePoint;
                // With no match, start moves past one code point and the outer loop restarts,
                // resetting current to start; for example, in "ab" followed by an emoji, 'a' moves
                // start to 1.
                if (action == 1) {
                    start += Character.charCount(Character.codePointAt(text, start));
                    if (start < end) {
                        codePoint = Character.codePointAt(text, start);
                    }
                    continue outer;
                } else if (action == 2) {
                    current += Character.charCount(codePoint);
                    if (current < end) {
                        codePoint = Character.codePointAt(text, current);
                    }
                } else {
                    // The callback runs only when replaceAll is set or the glyph is missing, and
                    // only those calls count toward maxEmojis. codePoint is not reread, so the
                    // code point that ended the match is examined again from the root.
                    if (replaceAll || !(checkEmojiGlyph(text, start, current, state.d.b))) {
                        keepGoing = callback.b(text, start, current, state.d.b);
                        emojiCount++;
                    }
                    start = current;
                }
            }
            // A match still open at the end of the text counts only under the same rule as inside
            // the loop: a node with b, and depth above 1 or state.a().
            if (state.a != 2 || state.c.b == null || (state.f <= 1 && !state.a())) {
                hasPendingEmoji = false;
            }
            if (hasPendingEmoji && emojiCount < maxEmojis && keepGoing) {
                // The trailing match uses the same glyph rule, but its callback return value is
                // ignored because nothing follows.
                if (replaceAll || !(checkEmojiGlyph(text, start, current, state.c.b))) {
                    callback.b(text, start, current, state.c.b);
                }
            }
            // The outer label is re-entered only by the no-match branch, so every path ends here
            // with the callback's result.
            return callback.a();
        }
    }

    /**
     * Reads the preference once and caches it, including a null value, until putStoredString
     * replaces it.
     */
    public final String getStoredString() {
        if (!this.initialized) {
            this.initialized = true;
            this.cachedValue = ((PreferenceStore) this.holder).getPreferences().getString((String) this.primary, null);
        }
        return (String) this.cachedValue;
    }

    /**
     * Writes with apply, which updates the in-memory preferences at once and saves to disk in the
     * background. The cache is then set, so later reads return the new value without reading the
     * store again.
     */
    public final void putStoredString(String value) {
        SharedPreferences.Editor editor = ((PreferenceStore) this.holder).getPreferences().edit();
        editor.putString((String) this.primary, value);
        editor.apply();
        this.cachedValue = value;
    }
}
