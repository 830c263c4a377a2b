/*
 * Holds many unrelated callback and writer roles in one class; most methods cast target to the
 * type their role needs, and kind steers only o. The write methods form a field writer over an
 * r5_2 output: each calls z0 with the field number and a code that depends on the value kind, then
 * writes the value. writeMessage and writeGroup nest through output.j, which the r5_2 constructor
 * points back at this object. e and v share the retry state of an f8.b_2 generator, and the
 * remaining methods forward to, or read from, their target.
 */
package app.adapter;

// The library cases of the R8-merged WrapperAdapter (measurement, Material, ads internals, Gson):
// no screen reaches them, so they stay out of the build. The app's case 23 and the splash
// banner's paid event are in WrapperAdapter.

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b3.j0_2;

import b9.y0_2;

import c3.a0_2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.n41;
import com.google.android.gms.internal.ads.yg;
import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import app.adapter.b_2;

import e9.e3_2;
import e9.g5_2;
import e9.i2_2;
import e9.j2_2;
import e9.l5_2;
import e9.m2_2;
import e9.t3_2;
import e9.v2_2;
import e9.y2_2;

import i5.u_2;

import i9.h_2;
import i9.i_2;
import i9.q_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import k7.HomeAdPaidEventListener;

import ke.k_2;

import p7.m_2;

import v8.f_2;

import wc.s_2;

import y9.g_2;

import yc.l_2;

import z7.h0_2;

/**
 * An instance only works for the roles whose target type matches the object it was built with;
 * calling any other method throws ClassCastException at its cast.
 */
public final class WrapperAdapterLibrary implements n41, o8.c_2, i9.a_2, ta.c_2, l5_2, m2_2, a0_2, g_2, nb.a_2, h_2, l_2, k_2, b_2, m_2 {

    /**
     * Read only by o: 3 selects the app set ID error mapping, and any other value selects the
     * collection copy.
     */
    public final int kind;

    /**
     * Not final, because the r5_2 constructor assigns it after the checks on its argument.
     */
    public Object target;

    public WrapperAdapterLibrary(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The value is passed to t0, the same call writeUInt32 uses; writeInt32Raw passes it to y0
     * instead.
     */
    public final void writeInt32(int fieldNumber, int value) {
        ((r5_2) this.target).z0(fieldNumber, 0);
        ((r5_2) this.target).t0(value);
    }

    public final void writeFixed64(long value, int fieldNumber) {
        ((r5_2) this.target).z0(fieldNumber, 1);
        ((r5_2) this.target).l0(value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((r5_2) this.target).z0(fieldNumber, 5);
        ((r5_2) this.target).k0(value);
    }

    /**
     * Example: -1 becomes (-2) ^ (-1) = 1 and 1 becomes 2 ^ 0 = 2, so small magnitudes of either
     * sign stay small.
     */
    public final void writeSInt64(long value, int fieldNumber) {
        ((r5_2) this.target).z0(fieldNumber, 0);
        // ZigZag encoding
        ((r5_2) this.target).u0(value << 1 ^ value >> 63);
    }

    /**
     * Example: -2 becomes (-4) ^ (-1) = 3, and 3 becomes 6 ^ 0 = 6; the arithmetic shift by 31
     * spreads the sign bit across all 32 bits.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        ((r5_2) this.target).z0(fieldNumber, 0);
        // ZigZag encoding
        ((r5_2) this.target).y0(value << 1 ^ value >> 0x1F);
    }

    @Override
    public final q_2 F(Object result) {
        // The result is ignored, so every call yields the same outcome built from true.
        return f_2.s(Boolean.valueOf(true));
    }

    public final void writeInt64(long value, int fieldNumber) {
        ((r5_2) this.target).z0(fieldNumber, 0);
        ((r5_2) this.target).u0(value);
    }

    public final void writeInt32Raw(int fieldNumber, int value) {
        ((r5_2) this.target).z0(fieldNumber, 0);
        ((r5_2) this.target).y0(value);
    }

    @Override
    public final void b(te.a_2 emitter) {
        // The listener is stored on the target before fd.b_2.a runs, so that call can already
        // reach the emitter through it.
        fd.a_2 listener = new fd.a_2(emitter);
        try {
            ((fd.b_2) this.target).b = listener;
            fd.b_2.a(((fd.b_2) this.target));
        }
        catch(Exception e) {
            emitter.b(e);
        }
    }

    public final void registerEventListener(cb.b_2 listener) {
        e1_2 client = (e1_2) this.target;
        client.getClass();
        c1_2 wrapper;
        // The duplicate check and the add share the lock on client.e, so two threads registering
        // the same listener cannot both pass the check.
        synchronized(client.e) {
            int index;
            for(index = 0; index < client.e.size(); ++index) {
                // Duplicates are found by equals on the first element of each stored pair; a
                // second registration only logs a warning and adds nothing.
                if(listener.equals(((Pair)client.e.get(index)).first)) {
                    Log.w(client.a, "OnEventListener already registered.");
                    return;
                }
            }

            wrapper = new c1_2(listener);
            client.e.add(new Pair(((Object)listener), ((Object)wrapper)));
        }

        // With client.i null the direct attempt is skipped and registration goes straight to
        // client.f.
        if(client.i != null) {
            try {
                client.i.registerOnMeasurementEventListener(wrapper);
                return;
            }
            catch(RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ignored) {
                Log.w(client.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }

        client.f(new g1_2(client, wrapper, 2));
    }

    @Override
    public final void d(String origin, String name, Bundle params) {
        // TextUtils.isEmpty is true for both null and "", so only a non-empty origin reaches the
        // throw.
        if(!TextUtils.isEmpty(((CharSequence)origin))) {
            ((e3_2) ((t3_2) this.target).B).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }

        t3_2 scion = (t3_2) this.target;
        (((s8.b_2) scion.d())).getClass();
        // The empty origin is replaced by "auto", and the current wall-clock time in milliseconds
        // is passed along.
        scion.O("auto", name, params, true, true, System.currentTimeMillis());
    }

    @Override
    public final void e(Object result) {
        h0_2.e("Initialized webview successfully for SDKCore.");
        yg retryFlag = dh.C8;
        w7.q_2 settings = w7.q_2.d;
        // The flag dh.C8 gates both the success report and the g0 mark; with it off, v never
        // retries either.
        if(((Boolean) settings.c.a(retryFlag)).booleanValue()) {
            f8.b_2 generator = (f8.b_2) this.target;
            // The report carries the current retry count h0, so a success after two retries
            // reports 2.
            t4_2.P(generator.P, generator.H, "sgs", new Pair<>("sgi_rn", Integer.toString(generator.h0.get())));
            ((f8.b_2) this.target).g0.set(true);
        }
    }

    @Override
    public final boolean f(View view) {
        // When w rejects the view, nothing is moved or faded.
        if(!((SwipeDismissBehavior) this.target).w(view)) {
            return false;
        }

        WeakHashMap viewTags = b3.c1_2.a;
        // A return of 1 from j0_2.d is treated as a right-to-left layout.
        boolean rtl = j0_2.d(((View)view)) == 1;
        int direction = ((SwipeDismissBehavior) this.target).d;
        // Slide left when the configured swipe direction points left in the current layout direction
        boolean towardLeft = direction == 0 && rtl || direction == 1 && !rtl;

        // Example: width 300 with direction 0 moves by 300 in a left-to-right layout and by -300
        // in a right-to-left one; direction 1 does the reverse.
        int offset = view.getWidth();
        if(towardLeft) {
            offset = -offset;
        }

        b3.c1_2.k(((View)view), offset);
        // The view is made fully transparent as well as shifted out by its width.
        view.setAlpha(0f);
        ((SwipeDismissBehavior) this.target).getClass();
        return true;
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).e0;
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).d0;
    }

    @Override
    public final int getWidth() {
        // Example: measured width 240, collapsed padding 16, d0 20 and e0 20 gives 240 - 32 + 40 =
        // 248.
        return ((ExtendedFloatingActionButton) this.target).getMeasuredWidth() - ((ExtendedFloatingActionButton) this.target).getCollapsedPadding() * 2 + ((ExtendedFloatingActionButton) this.target).d0 + ((ExtendedFloatingActionButton) this.target).e0;
    }

    @Override
    public final void i() {
        y0_2 owner = (y0_2) this.target;
        // Clearing g under owner.e makes the change visible to code that reads g while holding the
        // same lock.
        synchronized(owner.e) {
            owner.g = false;
        }
    }

    public final void writeDouble(double value, int fieldNumber) {
        r5_2 output = (r5_2) this.target;
        output.getClass();
        // Raw bits keep NaN payloads unchanged; the bits then go through the same z0 code and l0
        // call as writeFixed64.
        long bits = Double.doubleToRawLongBits(value);
        output.z0(fieldNumber, 1);
        output.l0(bits);
    }

    public final void writeFloat(int fieldNumber, float value) {
        r5_2 output = (r5_2) this.target;
        output.getClass();
        // The raw bits go through the same z0 code and k0 call as writeFixed32.
        int bits = Float.floatToRawIntBits(value);
        output.z0(fieldNumber, 5);
        output.k0(bits);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((r5_2) this.target).z0(fieldNumber, 0);
        ((r5_2) this.target).t0(value);
    }

    public final void writeBytes(int fieldNumber, q5_2 value) {
        ((r5_2) this.target).z0(fieldNumber, 2);
        ((r5_2) this.target).m0(value);
    }

    @Override
    public final Object o(i_2 task) {
        switch(this.kind) {
            case 3: {
                x8.i_2 client = (x8.i_2) this.target;
                // When task.j() is true, the task comes back unchanged.
                if(task.j()) {
                    return task;
                }

                // Only a failure of type m8.d_2 is remapped; any other exception, or a flagged
                // task, returns the original task.
                if(!((q_2) task).d) {
                    Exception failure = task.g();
                    if(failure instanceof m8.d_2) {
                        Exception error;
                        int statusCode = ((m8.d_2) failure).B.B;
                        // Codes 43001, 43002, 43003 and 17 go to client.b.a(). Code 43000 and code
                        // 15 become failures with readable messages, and any other code keeps the
                        // original failure.
                        if(statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                            if(statusCode == 43000) {
                                error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                            }
                            else if(statusCode == 15) {
                                error = new Exception("The operation to get app set ID timed out. Please try again later.");
                            }
                            else {
                                return task;
                            }
                        }
                        else {
                            // Retry through the fallback client
                            return client.b.a();
                        }

                        task = f_2.r(((Exception)error));
                        return task;
                    }

                }

                return task;
            }
            default: {
                // The items are copied into a new list, so later changes to the target collection
                // do not change the result.
                ArrayList copy = new ArrayList();
                copy.addAll(((Collection)this.target));
                return f_2.s(copy);
            }
        }
    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((r5_2) this.target).z0(fieldNumber, 0);
        ((r5_2) this.target).j0((byte) (value ? 1 : 0));
    }

    public final void writeSFixed64(long value, int fieldNumber) {
        ((r5_2) this.target).z0(fieldNumber, 1);
        ((r5_2) this.target).l0(value);
    }

    @Override
    public final void v(Throwable error) {
        v7.k_2.A.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        f8.b_2 generator = (f8.b_2) this.target;
        t4_2.P(generator.P, generator.H, "sgf", new Pair<>("sgf_reason", error.getMessage()),
                new Pair<>("sgi_rn", Integer.toString(((f8.b_2) this.target).h0.get())));
        h0_2.h("Failed to initialize webview for loading SDKCore. ", error);
        yg retryFlag = dh.C8;
        w7.q_2 settings = w7.q_2.d;
        // The checks run in order: if the flag is off or g0 is already set, h0 is not incremented.
        // Example: with a limit of 2 from dh.D8, counts 0 and 1 retry through Z3 and count 2
        // stops, so there are at most two retries.
        if(((Boolean) settings.c.a(retryFlag)).booleanValue() && !((f8.b_2) this.target).g0.get() && ((f8.b_2) this.target).h0.getAndIncrement() < ((Integer) settings.c.a(dh.D8)).intValue()) {
            ((f8.b_2) this.target).Z3();
        }
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        ((r5_2) this.target).z0(fieldNumber, 5);
        ((r5_2) this.target).k0(value);
    }

    public final void writeMessage(int fieldNumber, m7_2 schema, Object value) {
        r5_2 output = (r5_2) this.target;
        a7_2 message = (a7_2) value;
        output.z0(fieldNumber, 2);
        // The value from message.a(schema) is written before the schema writes the fields, so it
        // precedes the message body in the output.
        output.y0(((i5_2) message).a(schema));
        // The nested fields go through output.j, which is this writer once the r5_2 constructor
        // has run, so nesting reuses the same write methods.
        schema.h(message, output.j);
    }

    public final void writeUInt64(long value, int fieldNumber) {
        ((r5_2) this.target).z0(fieldNumber, 0);
        ((r5_2) this.target).u0(value);
    }

    public WrapperAdapter(SwipeDismissBehavior behavior) {
        this.kind = 15;
        behavior.getClass();
        // Both values already lie within 0 to 1, so the clamps leave them as 0.1 and 0.6.
        behavior.f = Math.min(Math.max(0f, 0.1f), 1f);
        behavior.g = Math.min(Math.max(0f, 0.6f), 1f);
        behavior.d = 0;
    }

    @Override
    public final void Q(l8.b_2 result) {
        ((n8.i_2) this.target).Q(result);
    }

    @Override
    public final void a(String name, int status, Throwable error, byte[] body, Map headers) {
        ((g5_2) ((g5_2) this.target)).s(name, status, error, body, headers);
    }

    @Override
    public final void g(Bundle params) {
        ((bb.c_2) (bb.b_2) this.target).a("clx", "_ae", params);
    }

    public WrapperAdapter(r5_2 output) {
        this.kind = 5;
        Charset charset = c6_2.a;
        if(output == null) {
            throw new NullPointerException("output");
        }

        this.target = output;
        // The back link from output.j lets writeMessage and writeGroup reach this writer while
        // they write nested values.
        output.j = this;
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both dimensions wrap their content.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public final Object k() {
        // Example: for EnumSet<Color> the first type argument is Color.class and the result is an
        // empty set of that enum.
        if(((Type) this.target) instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) ((Type) this.target)).getActualTypeArguments()[0];
            if(elementType instanceof Class) {
                return EnumSet.noneOf(((Class) elementType));
            }

            // A type argument that is not a Class, such as a wildcard or a type variable, ends
            // here with s_2.
            StringBuilder message = new StringBuilder();
            message.append("Invalid EnumSet type: ");
            message.append(((Type) this.target).toString());
            throw new s_2(message.toString());
        }

        // A raw EnumSet type, which is not parameterized, fails with the same message.
        StringBuilder message = new StringBuilder();
        message.append("Invalid EnumSet type: ");
        message.append(((Type) this.target).toString());
        throw new s_2(message.toString());
    }

    public final void writeGroup(int fieldNumber, m7_2 schema, Object value) {
        r5_2 output = (r5_2) this.target;
        a7_2 message = (a7_2) value;
        // The body is bracketed by z0 codes 3 and 4 with the same field number; writeStartGroup
        // and writeEndGroup emit each bracket alone for callers that write the body themselves.
        output.z0(fieldNumber, 3);
        schema.h(message, output.j);
        output.z0(fieldNumber, 4);
    }

    public final void writeEndGroup(int fieldNumber) {
        ((r5_2) this.target).z0(fieldNumber, 4);
    }

    public final void dispatchLog(int level, String format, List args, boolean isService, boolean isPrimary) {
        int[] levelMap = y2_2.a;
        // Level 0 raises a NullPointerException before levelMap is indexed; any other level reads
        // levelMap[level - 1].
        if(level == 0) {
            throw null;
        }

        // Pick the logger matching the level, then pass as many arguments as given
        j2_2 logger;
        switch(levelMap[level - 1]) {
            case 1:
                logger = ((v2_2) this.target).h().N;
                break;
            case 2: {
                i2_2 log = ((v2_2) this.target).h();
                // isService is checked before isPrimary; for example, a non-service primary call
                // picks G here and J in the next case.
                if(isService) {
                    logger = log.H;
                    break;
                }
                if(!isPrimary) {
                    logger = log.I;
                    break;
                }
                logger = log.G;
                break;
            }
            case 3: {
                i2_2 log = ((v2_2) this.target).h();
                if(isService) {
                    logger = log.K;
                    break;
                }
                if(!isPrimary) {
                    logger = log.L;
                    break;
                }
                logger = log.J;
                break;
            }
            case 4:
                logger = ((v2_2) this.target).h().O;
                break;
            // Any mapped value other than 1 to 4 falls back to logger M.
            default:
                logger = ((v2_2) this.target).h().M;
                break;
        }

        int count = args.size();
        // Only 1, 2 or 3 arguments are passed along: b and a take the format last, d takes it
        // first. With 0 or more than 3 arguments, only the format reaches c, and the arguments are
        // dropped.
        if(count != 1) {
            if(count != 2) {
                if(count != 3) {
                    logger.c(format);
                    return;
                }

                logger.d(format, args.get(0), args.get(1), args.get(2));
                return;
            }

            logger.a(args.get(0), args.get(1), format);
            return;
        }

        logger.b(args.get(0), format);
    }

    public final void writeStartGroup(int fieldNumber) {
        ((r5_2) this.target).z0(fieldNumber, 3);
    }
}
