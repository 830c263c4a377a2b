/*
 * Holds eight untyped Object slots whose meaning depends on which constructor built the instance,
 * and each method casts the slots to the types it expects. It therefore only works on an instance
 * built by the matching constructor. The constructors variously keep dependency providers,
 * calendar styles with a Paint, executors with signal sources, or consent form state. create
 * starts two background tasks whose results buildBaseSignals and collectSignals read, and fall
 * back to defaults while those tasks are unfinished. handleConsentUrl parses an action URL and
 * queues it on a dispatcher executor; the queued task may come back to handleAction, which maps
 * action names to form callbacks.
 */
package android.support.v4.media;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import actions.FormActionHandler;

import client.ClientRegistry;
import client.LoaderCall;

import com.google.android.gms.internal.ads.ax0;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.dk1;
import com.google.android.gms.internal.ads.dm0;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.dx0;
import com.google.android.gms.internal.ads.eb_2;
import com.google.android.gms.internal.ads.ex0;
import com.google.android.gms.internal.ads.fk1;
import com.google.android.gms.internal.ads.fx0;
import com.google.android.gms.internal.ads.gx0;
import com.google.android.gms.internal.ads.i81;
import com.google.android.gms.internal.ads.ik1;
import com.google.android.gms.internal.ads.kb_2;
import com.google.android.gms.internal.ads.p00;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.sn0;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.tb_2;
import com.google.android.gms.internal.ads.ti0;
import com.google.android.gms.internal.ads.wm;
import com.google.android.gms.internal.ads.y9_2;
import com.google.android.gms.internal.ads.zn;
import com.google.android.gms.internal.ads.zr0;
import com.google.android.gms.internal.ads.zw0;
import com.google.android.material.datepicker.l_2;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.ConsentListenerWrapper;

import concurrent.TaskRunner;

import consent.ActionDispatcher;
import consent.ActionHandler;
import consent.ConsentFormState;
import consent.ConsentRunnable;
import consent.FormActivity;
import consent.FormErrorInfo;
import consent.FormLoadCallback;
import consent.HandlerExecutor;

import form.ConsentFormError;
import form.ConsentFormListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import res.ResourceHelper;

import styleable.Styleables;

import tasks.RunningTask;
import tasks.TaskResult;

import theme.ThemeAttributes;

import util.ActionTask;
import util.ItemStyle;

public final class ConsentManager implements ActionHandler {

    public Object fetcher;
    public Object flags;
    public Object store;
    public Object provider;
    public Object consentInfo;
    public Object paint;
    public Object host;
    public Object config;

    @Override
    public Executor getExecutor() {
        Handler handler = (Handler) this.fetcher;
        Objects.requireNonNull(handler);
        return new HandlerExecutor(handler);
    }

    /**
     * Stores the seven dependencies unchanged and leaves paint null.
     */
    public ConsentManager(ti0 config, i81 host, i81 fetcher, i81 flags, wm store, i81 provider, i81 consentInfo) {
        this.config = config;
        this.host = host;
        this.fetcher = fetcher;
        this.flags = flags;
        this.store = store;
        this.provider = provider;
        this.consentInfo = consentInfo;
    }

    /**
     * Assignment order matters: store is built from fetcher, consentInfo from store and provider,
     * and paint from flags and consentInfo, so reordering these lines would pass nulls. host
     * points back at this instance.
     */
    public ConsentManager(cz component, Context context, String str) {
        this.host = this;
        this.config = component;
        this.fetcher = fk1.a(context);
        this.flags = fk1.a(str);
        ik1 contextProvider = (ik1) this.fetcher;
        cz componentRef = (cz) this.config;
        ik1 sharedProvider = componentRef.j0;
        this.store = new zr0(contextProvider, sharedProvider, componentRef.k0);
        ik1 cachedProvider = dk1.b(new sn0(sharedProvider, 12));
        this.provider = cachedProvider;
        this.consentInfo = dk1.b(new p00(contextProvider, componentRef.h, componentRef.z, (ik1) this.store, cachedProvider, ResourceHelper.sharedProvider, componentRef.e, 8));
        this.paint = dk1.b(new p00(componentRef.z, contextProvider, (ik1) this.flags, (ik1) this.consentInfo, cachedProvider, componentRef.e, componentRef.E, 9));
    }

    /**
     * The object returned by LoaderCall.create is cast to dq, so a different runtime type fails
     * here with ClassCastException.
     */
    public static dq createAdLoader(Context context, zn options) {
        return (dq) new LoaderCall(context, options).create(context, false);
    }

    /**
     * ClientRegistry.instance must already be set, otherwise reading registry.util throws
     * NullPointerException before anything is sent.
     */
    public static void logNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        ClientRegistry registry = ClientRegistry.instance;
        su util = registry.util;
        String key = registry.info.key;
        su.j(context, key, bundle, new pz(7, util));
    }

    /**
     * Leaves consentInfo and paint null; create fills both with tasks right after construction.
     */
    public ConsentManager(Context context, ExecutorService executorService, zw0 fetcher, ax0 flags, ex0 store, fx0 provider) {
        this.config = context;
        this.host = executorService;
        this.fetcher = fetcher;
        this.flags = flags;
        this.store = store;
        this.provider = provider;
    }

    /**
     * Assigns all eight slots by position with no checks, so the caller decides their meaning; for
     * example buildBaseSignals expects config to be an ax0 and host to be a manager built by
     * create.
     */
    public ConsentManager(Object config, Object host, Object fetcher, Object flags, Object store, Object provider, Object consentInfo, Object paint) {
        this.config = config;
        this.host = host;
        this.fetcher = fetcher;
        this.flags = flags;
        this.store = store;
        this.provider = provider;
        this.consentInfo = consentInfo;
        this.paint = paint;
    }

    /**
     * Attribute indices 2, 3, 4, 5, 8, 9 and 10 each name a style resource turned into an
     * ItemStyle, and getResourceId falls back to 0 when one is absent. Index 7 supplies the color
     * list whose default color paints the Paint.
     */
    public ConsentManager(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttributes.resolve(context, R.attr.materialCalendarStyle, l_2.class.getCanonicalName()).data, Styleables.materialCalendar);
        this.config = ItemStyle.create(context, obtainStyledAttributes.getResourceId(4, 0));
        this.consentInfo = ItemStyle.create(context, obtainStyledAttributes.getResourceId(2, 0));
        this.host = ItemStyle.create(context, obtainStyledAttributes.getResourceId(3, 0));
        this.fetcher = ItemStyle.create(context, obtainStyledAttributes.getResourceId(5, 0));
        ColorStateList colors = ResourceHelper.getColorStateList(context, obtainStyledAttributes, 7);
        this.flags = ItemStyle.create(context, obtainStyledAttributes.getResourceId(9, 0));
        this.store = ItemStyle.create(context, obtainStyledAttributes.getResourceId(8, 0));
        this.provider = ItemStyle.create(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.paint = paint;
        paint.setColor(colors.getDefaultColor());
        // recycle releases the TypedArray, so it must stay after every read from it.
        obtainStyledAttributes.recycle();
    }

    public static ConsentManager create(Context context, ExecutorService executorService, zw0 fetcher, ax0 flags) {
        ConsentManager consentManager = new ConsentManager(context, executorService, fetcher, flags, new ex0(), new fx0());
        // When ax0.b is true, consentInfo becomes background task variant 0 on the host executor;
        // otherwise it becomes an already completed task holding the store's default. Readers can
        // then treat both cases the same with isSuccessful and getResult.
        if (((ax0) consentManager.flags).b) {
            RunningTask firstTask = TaskRunner.call(new dx0(consentManager, 0), (Executor) consentManager.host);
            firstTask.addListener((Executor) consentManager.host, new dm0(25, consentManager));
            consentManager.consentInfo = firstTask;
        } else {
            consentManager.consentInfo = TaskRunner.forResult(((gx0) consentManager.store).a());
        }
        // paint always gets task variant 1, whatever the flag, and it carries the same kind of
        // listener on the same executor.
        RunningTask secondTask = TaskRunner.call(new dx0(consentManager, 1), (Executor) consentManager.host);
        secondTask.addListener((Executor) consentManager.host, new dm0(25, consentManager));
        consentManager.paint = secondTask;
        return consentManager;
    }

    /**
     * Builds the signal map without blocking. This instance's host must be a manager produced by
     * create, because its paint task and provider default are read here.
     */
    public Map buildBaseSignals() {
        HashMap hashMap = new HashMap();
        ax0 appInfo = (ax0) this.config;
        ConsentManager source = (ConsentManager) this.host;
        gx0 fallback = (gx0) source.provider;
        TaskResult task = (TaskResult) source.paint;
        y9_2 defaultInfo = fallback.a();
        // isSuccessful is false while the task is pending or after it failed, and both cases use
        // the default, so the map is never delayed by the task.
        y9_2 info = task.isSuccessful() ? (y9_2) task.getResult() : defaultInfo;
        hashMap.put("v", appInfo.a);
        hashMap.put("gms", ((ax0) this.config).c);
        hashMap.put("int", info.u0());
        hashMap.put("up", ((kb_2) this.flags).a);
        // A new Throwable captures the stack at the moment of the call.
        hashMap.put("t", new Throwable());
        b0_2 timings = (b0_2) this.consentInfo;
        // When no timings object is set, the eight timing keys are left out entirely rather than
        // mapped to null.
        if (timings != null) {
            hashMap.put("tcq", timings.b);
            hashMap.put("tpq", ((b0_2) this.consentInfo).c);
            hashMap.put("tcv", ((b0_2) this.consentInfo).d);
            hashMap.put("tpv", ((b0_2) this.consentInfo).e);
            hashMap.put("tchv", ((b0_2) this.consentInfo).f);
            hashMap.put("tphv", ((b0_2) this.consentInfo).g);
            hashMap.put("tcc", ((b0_2) this.consentInfo).h);
            hashMap.put("tpc", ((b0_2) this.consentInfo).i);
        }
        return hashMap;
    }

    /**
     * For a URL whose query is action=dismiss&args=..., the action is "dismiss" and args is the
     * raw string; a missing parameter yields null. The work runs later on the dispatcher's
     * executor, not on the calling thread.
     */
    public void handleConsentUrl(String str) {
        Log.d("UserMessagingPlatform", "Receive consent action: " + str);
        Uri parse = Uri.parse(str);
        String queryParameter = parse.getQueryParameter("action");
        String queryParameter2 = parse.getQueryParameter("args");
        ActionHandler[] handlers = {this, (FormActionHandler) this.provider};
        ActionDispatcher dispatcher = (ActionDispatcher) this.store;
        ActionTask task = new ActionTask(queryParameter, queryParameter2, handlers, 11, 0);
        dispatcher.executor.execute(task);
    }

    @Override
    public boolean handleAction(JSONObject jSONObject, String str) {
        int actionIndex;
        switch (str) {
            case "load_complete":
                actionIndex = 0;
                break;
            case "configure_app_assets":
                actionIndex = 3;
                break;
            case "browser":
                actionIndex = 2;
                break;
            case "dismiss":
                actionIndex = 1;
                break;
            default:
                actionIndex = -1;
                break;
        }
        switch (actionIndex) {
            case 0:
                ConsentFormState loadState = (ConsentFormState) this.consentInfo;
                // getAndSet(null) makes the load callback fire at most once, even if load_complete
                // arrives twice.
                FormLoadCallback loadCallback = (FormLoadCallback) loadState.loadCallback.getAndSet(null);
                if (loadCallback == null) {
                    return true;
                }
                loadCallback.onLoaded(loadState);
                return true;
            case 1:
                int statusIndex = -1;
                // optString returns an empty string when status is missing, so a missing status
                // takes the error path like any unknown value.
                switch (jSONObject.optString("status")) {
                    case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                        statusIndex = 0;
                        break;
                    case "personalized":
                        statusIndex = 1;
                        break;
                    case "CONSENT_SIGNAL_SUFFICIENT":
                        statusIndex = 2;
                        break;
                    case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                        statusIndex = 3;
                        break;
                    case "non_personalized":
                        statusIndex = 4;
                        break;
                    default:
                        break;
                }
                ConsentFormState formState = (ConsentFormState) this.consentInfo;
                switch (statusIndex) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // The form is closed before the listener is taken, so it closes even when
                        // no listener is registered.
                        formState.close();
                        ConsentFormListener listener = (ConsentFormListener) formState.dismissListener.getAndSet(null);
                        if (listener == null) {
                            return true;
                        }
                        // All five recognised statuses store the same consent_status value and
                        // report a null error, so they are not told apart here; the preference is
                        // written only if a listener was still registered.
                        formState.store.preferences.edit().putInt("consent_status", 3).apply();
                        ((ConsentListenerWrapper) listener).onConsentResult(null);
                        return true;
                    default:
                        // An unrecognised status closes the form and reports error code 1 to the
                        // listener, if one is still set.
                        FormErrorInfo errorInfo = new FormErrorInfo(1, "We are getting something wrong with the webview.");
                        formState.close();
                        ConsentFormListener failedListener = (ConsentFormListener) formState.dismissListener.getAndSet(null);
                        if (failedListener == null) {
                            return true;
                        }
                        ConsentFormError error = errorInfo.toFormError();
                        ((ConsentListenerWrapper) failedListener).onConsentResult(error);
                        return true;
                }
            case 2:
                // An empty URL or a missing scheme is only logged, and the launch is still
                // attempted; a missing handler activity is caught and logged, and the action still
                // returns true.
                String optString = jSONObject.optString("url");
                if (TextUtils.isEmpty(optString)) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty url.");
                }
                Uri parse = Uri.parse(optString);
                if (parse.getScheme() == null) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty scheme: ".concat(String.valueOf(optString)));
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    ((FormActivity) this.host).startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.d("UserMessagingPlatform", "Action[browser]: can not open url: ".concat(String.valueOf(optString)), e);
                }
                return true;
            case 3:
                // Queues ConsentRunnable variant 1 on the flags executor and returns without
                // waiting for it.
                ConsentRunnable runnable = new ConsentRunnable(this, 1);
                ((Executor) this.flags).execute(runnable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Adds device and view signals to the base map, reading host's consentInfo task from create
     * and falling back to the store default while it is pending or failed.
     */
    public Map collectSignals() {
        Map signals = buildBaseSignals();
        ConsentManager source = (ConsentManager) this.host;
        gx0 fallback = (gx0) source.store;
        TaskResult task = (TaskResult) source.consentInfo;
        y9_2 info = fallback.a();
        if (task.isSuccessful()) {
            info = (y9_2) task.getResult();
        }
        Boolean gai = ((ax0) this.config).b;
        HashMap hashMap = (HashMap) signals;
        hashMap.put("gai", gai);
        hashMap.put("did", info.t0());
        // The value is shifted down by one; for example, h0 returning 3 gives dst 2.
        hashMap.put("dst", info.h0() - 1);
        hashMap.put("doo", info.e0());
        eb_2 network = (eb_2) this.store;
        if (network != null) {
            // 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = none known
            long networkType = -1L;
            // The class-wide lock is shared by every eb_2 instance. VPN is tested first, so a VPN
            // over Wi-Fi reports 2.
            synchronized (eb_2.class) {
                NetworkCapabilities capabilities = (NetworkCapabilities) network.C;
                if (capabilities != null) {
                    if (capabilities.hasTransport(4)) {
                        networkType = 2L;
                    } else if (((NetworkCapabilities) network.C).hasTransport(1)) {
                        networkType = 1L;
                    } else if (((NetworkCapabilities) network.C).hasTransport(0)) {
                        networkType = 0L;
                    }
                }
            }
            hashMap.put("nt", Long.valueOf(networkType));
        }
        tb_2 viewTimes = (tb_2) this.provider;
        if (viewTimes != null) {
            // vs is b minus a only when d is set; for example a = 1000 and b = 1600 give 600.
            // Otherwise it is -1.
            hashMap.put("vs", Long.valueOf(viewTimes.d ? viewTimes.b - viewTimes.a : -1L));
            tb_2 frameTimes = (tb_2) this.provider;
            // Reads c and then resets it to -1, so a second call without a new frame count reports
            // -1.
            long frames = frameTimes.c;
            frameTimes.c = -1L;
            hashMap.put("vf", Long.valueOf(frames));
        }
        return signals;
    }
}
