/*
 * One object that stands in for many unrelated callback, supplier and factory interfaces, each
 * method casting the single payload field to the type it needs, so the caller must pair each
 * payload with the methods it will invoke or the first cast throws ClassCastException. The kind
 * field picks a branch only in produce and toString. register swaps the payload, and onEvent then
 * turns analytics events into JSON breadcrumbs that run on the crash controller's worker.
 * checkForegroundSession and onSessionCheck mark a timed-out session as pending, and both may call
 * startSession, which stores the new session id, clears the pending flag and logs the start
 * events. toJsonString wraps writeJson, which builds a new encoder context on each call.
 */
package app.persistence;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.adapter.NativeAdBase;
import app.adapter.RendererSource;
import app.adapter.WrapperAdapter;
import app.adloader.AdapterHost;
import app.ads.AdValue;
import app.ads.OnPaidEventListener;
import app.analytics.AnalyticsComponent;
import app.analytics.AnalyticsFlags;
import app.analytics.AnalyticsPrefs;
import app.analytics.AnalyticsRuntime;
import app.analytics.SessionManager;
import app.api.ConnectionCallbacks;
import app.api.RemoteCall;
import app.appset.AppSetCallback;
import app.appset.AppSetClient;
import app.appset.AppSetParams;
import app.appset.AppSetService;
import app.breadcrumbs.BreadcrumbSource;
import app.callbacks.VideoEndedCallback;
import app.check.Checks;
import app.client.ApiClient;
import app.client.BaseClient;
import app.client.BaseConnectionCallbacks;
import app.client.ConnectionFailedListener;
import app.client.ProgressCallbacks;
import app.clock.DefaultClock;
import app.connection.ConnectionResult;
import app.consent.ConsentCallback;
import app.consent.ConsentListener;
import app.consent.FormError;
import app.crash.AnalyticsReceiver;
import app.crash.BreadcrumbTask;
import app.crash.CrashController;
import app.crash.CrashCore;
import app.crash.TaskUtils;
import app.crash.UncaughtExceptionTask;
import app.dispatch.CompactMap;
import app.events.EventReceiver;
import app.guard.CriticalSection;
import app.inject.Provider;
import app.json.EncoderConfig;
import app.json.JsonEncoderContext;
import app.listeners.ExitAdPaidEventListener;
import app.media.VideoController;
import app.provider.Factory;
import app.render.AdRenderer;
import app.settings.SettingsProvider;
import app.size.SizeSpec;
import app.supply.ComposeUpdater;
import app.supply.Source;
import app.supply.SourceSupplier;
import app.supply.Sources;
import app.supply.Supplier;
import app.tasks.Task;
import app.tasks.TaskSource;
import app.util.ObjectUtils;
import app.viewcompat.InsetsListener;
import app.viewcompat.ViewFlags;
import app.viewcompat.ViewSupport;
import app.viewcompat.WindowInsetsState;
import com.gardatix.transparentlivewallpaper.model.ConsentListenerWrapper;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.b41;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.o8_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.ma_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHandler
		implements CriticalSection, m8_2, b41, ProgressCallbacks, BaseConnectionCallbacks, RemoteCall, ConsentListener,
		Supplier, InsetsListener, Factory, SizeSpec, BreadcrumbSource, EventReceiver,
		OnPaidEventListener, RendererSource
{
	/**
	 * Read only by produce and toString; the no-argument constructor sets 21, and the other
	 * constructors set 15, 25, 12 or the caller's value.
	 */
	public int kind;
	/**
	 * The only collaborator; each method casts it on use, and register may replace it later.
	 */
	public Object payload;

	@Override
	public final AdRenderer loadRenderer()
	{
		// The payload must be an AdapterHost; the call asks for a "BANNER" adapter with the host's
		// own context and passes null for every other argument.
		AdapterHost adLoader = (AdapterHost) payload;
		return (AdRenderer) adLoader.requestAdapter(adLoader.adContext, null, "BANNER", null, null).result.getValue();
	}

	@Override
	public final Object produce()
	{
		// Kind 9 wraps the default source in a supplier; any other kind queries through the
		// payload's B with arguments C and J and returns column 0 mapped to column 1.
		switch (kind)
		{
			case 9:
			{
				Source source = Sources.defaultSource;
				Checks.checkNotNull(source);
				return new SourceSupplier(source);
			}
			default:
			{
				o4_2 loader = (o4_2) payload;
				Cursor cursor = loader.B.query(loader.C, o4_2.J, null, null, null);
				// A null cursor means no rows, and there is nothing to close.
				if (cursor == null)
				{
					return Collections.emptyMap();
				}
				try
				{
					int count = cursor.getCount();
					// An empty result returns the shared immutable empty map, so callers must not
					// add to it.
					if (count == 0)
					{
						return Collections.emptyMap();
					}
					// Up to 256 rows go into a CompactMap sized to the count. Larger results use a
					// HashMap with load factor 1.0, which holds them without a resize: 300 rows
					// give capacity 512 and threshold 512.
					Map map = count <= 256 ? new CompactMap(count) :
					          new HashMap(count, 1.0f);
					while (cursor.moveToNext())
					{
						// In the HashMap case a repeated key keeps the value of the later row.
						map.put(cursor.getString(0), cursor.getString(1));
					}
					return map;
				}
				finally
				{
					// Sits in finally, so the cursor is also closed after the empty-count return
					// or a failure while reading.
					cursor.close();
				}
			}
		}
	}

	@Override
	public final void onEvent(Bundle bundle, String str)
	{
		AnalyticsReceiver receiver = (AnalyticsReceiver) payload;
		// Null until register has stored a receiver; until then events are dropped.
		if (receiver == null)
		{
			return;
		}
		CrashCore core = receiver.core;
		try
		{
			// For event "login" with an empty bundle, this gives
			// $A$:{"name":"login","parameters":{}}.
			String str2 = "$A$:" + buildEventJson(bundle, str);
			// The getClass calls here and below only force a NullPointerException on a null
			// reference; their results are unused.
			core.getClass();
			// The breadcrumb time is relative to the core's start: a start at 1000 and a current
			// time of 4500 give 3500.
			long currentTimeMillis = System.currentTimeMillis() - core.startTime;
			CrashController controller = core.controller;
			controller.getClass();
			BreadcrumbTask task = new BreadcrumbTask(controller, currentTimeMillis, str2);
			// Runs on the controller's worker, so onEvent returns without waiting for the
			// breadcrumb to be recorded.
			controller.worker.execute(task);
		}
		catch (JSONException unused)
		{
			// Thrown while building the JSON, for example for a NaN or infinite double in the
			// bundle; the event is then skipped.
			Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
		}
	}

	@Override
	public final void onServiceBinding(ConnectionResult result)
	{
		// Error code 0 counts as success and goes on to fetch the remote service with the client's
		// scopes. Any other code goes to the failure listener, and if no listener is set the
		// failure is dropped.
		if ((result.errorCode == 0 ? 1 : 0) != 0)
		{
			BaseClient client = (BaseClient) payload;
			client.getRemoteService(null, client.getScopes());
			return;
		}
		BaseClient client2 = (BaseClient) payload;
		final ConnectionFailedListener failedListener = client2.failedListener;
		if (failedListener != null)
		{
			failedListener.onConnectionFailed(result);
		}
	}

	@Override
	public final void register(AnalyticsReceiver receiver)
	{
		// Replaces whatever payload this instance held, so onEvent must be called on the same
		// instance.
		this.payload = receiver;
		// Level 3 is Log.DEBUG, so the message appears only when debug logging is on for the tag.
		if ((Log.isLoggable("FirebaseCrashlytics", 3) ? 1 : 0) != 0)
		{
			Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
		}
	}

	@Override
	public final void accept(ApiClient apiClient, Object obj)
	{
		try
		{
			// The client and task source must have these types. The result comes back
			// asynchronously through the callback binder, not through this method.
			AppSetClient client = (AppSetClient) apiClient;
			TaskSource taskSource = (TaskSource) obj;
			AppSetService service = (AppSetService) client.getService();
			AppSetCallback callback = new AppSetCallback(taskSource);
			Parcel obtain = Parcel.obtain();
			Parcel obtain2 = Parcel.obtain();
			try
			{
				// The token must match the remote interface descriptor, or the remote side rejects
				// the transaction.
				obtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
				int i = AppSetParams.code;
				obtain.writeInt(1);
				int headerStart = h4_2.G(obtain, 20293);
				h4_2.R(obtain, headerStart);
				obtain.writeStrongBinder(callback);
				// Flag 0 makes this a blocking call that waits for the reply, and readException
				// rethrows any exception the remote side sent back.
				service.remote.transact(1, obtain, obtain2, 0);
				obtain2.readException();
			}
			finally
			{
				// Recycled in finally, so both pooled parcels are returned even when the
				// transaction throws.
				obtain.recycle();
				obtain2.recycle();
			}
		}
		catch (Throwable th)
		{
			// Any Throwable, including a checked RemoteException, is rethrown unchanged, because
			// accept cannot declare it.
			throw rethrowUnchecked(th);
		}
	}

	public final void writeJson(Object obj, Writer writer) throws IOException
	{
		// The payload must be an EncoderConfig; each call builds a new context over the given
		// writer, so calls share no encoder state.
		EncoderConfig config = (EncoderConfig) payload;
		JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders,
				config.fallbackEncoder, config.ignoreNullValues);
		// Encodes, then closes the JSON structure, then flushes so the buffered text reaches the
		// writer before returning.
		context.add(obj);
		context.close();
		context.jsonWriter.flush();
	}

	@Override
	public final Object get()
	{
		// The payload is a provider whose value must be a Context; a null package name fails here
		// rather than being returned.
		Context context = (Context) ((Provider) payload).get();
		String packageName = context.getPackageName();
		if (packageName == null)
		{
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return packageName;
	}

	@Override
	public final WindowInsetsState onApplyInsets(View view, WindowInsetsState insets)
	{
		AppBarLayout appBarLayout = (AppBarLayout) payload;
		appBarLayout.getClass();
		WeakHashMap registry = ViewSupport.registry;
		WindowInsetsState newInsets;
		// The insets are kept only when the app bar fits system windows; otherwise null is stored.
		if (ViewFlags.getFitsSystemWindows(appBarLayout))
		{
			newInsets = insets;
		}
		else
		{
			newInsets = null;
		}
		// Work happens only on a change: the bar draws only when V is set and the top inset is
		// positive, and layout is redone. The incoming insets are returned unconsumed.
		if (!ObjectUtils.equal(appBarLayout.H, newInsets))
		{
			appBarLayout.H = newInsets;
			appBarLayout.setWillNotDraw(!(appBarLayout.V != null && appBarLayout.getTopInset() > 0));
			appBarLayout.requestLayout();
		}
		return insets;
	}

	/**
	 * Both connection callbacks forward unchanged to a ConnectionCallbacks payload.
	 */
	@Override
	public final void onConnectionSuspended(int i)
	{
		((ConnectionCallbacks) payload).onConnectionSuspended(i);
	}

	@Override
	public final void onConnected()
	{
		((ConnectionCallbacks) payload).onConnected();
	}

	/**
	 * Leaves the payload null, so it must be set, for example by register, before any method uses
	 * it.
	 */
	public MultiTypeHandler()
	{
		this.kind = 21;
	}

	public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th)
	{
		CrashController controller = (CrashController) payload;
		// Locking the controller makes concurrent crashing threads take turns through this block.
		synchronized (controller)
		{
			String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
			if ((Log.isLoggable("FirebaseCrashlytics", 3) ? 1 : 0) != 0)
			{
				Log.d("FirebaseCrashlytics", str, null);
			}
			// Taken before the task is submitted, so the report carries the time of the crash
			// rather than the time it was processed.
			long currentTimeMillis = System.currentTimeMillis();
			Task task = controller.worker.submit(
					new UncaughtExceptionTask(controller, currentTimeMillis, th, thread, settingsProvider));
			try
			{
				// Blocks until the task finishes. A timeout or any other exception is only logged,
				// so this method never rethrows.
				TaskUtils.awaitResult(task);
			}
			catch (TimeoutException unused)
			{
				Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
			}
			catch (Exception e)
			{
				Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
			}
		}
	}

	@Override
	public final String toString()
	{
		// Kind 24 expects a Field payload and uses its description; every other kind uses Object's
		// default.
		switch (kind)
		{
			case 24:
				return ((Field) payload).toString();
			default:
				return super.toString();
		}
	}

	public MultiTypeHandler(MaterialButtonToggleGroup materialButtonToggleGroup)
	{
		this(15, materialButtonToggleGroup);
	}

	public MultiTypeHandler(com.google.gson.internal.bind.q_2 adapterFactory)
	{
		this(25, adapterFactory);
	}

	/**
	 * Any kind and payload may be paired here; nothing checks that they match.
	 */
	public MultiTypeHandler(int i, Object obj)
	{
		this.kind = i;
		this.payload = obj;
	}

	public final String toJsonString(Object obj)
	{
		StringWriter writer = new StringWriter();
		try
		{
			// An IOException is swallowed, so the result is whatever text reached the buffer,
			// which may be partial or empty.
			writeJson(obj, writer);
		}
		catch (IOException unused)
		{
		}
		return writer.toString();
	}

	@Override
	public final int getHeight()
	{
		return ((ExtendedFloatingActionButton) payload).getCollapsedSize();
	}

	@Override
	public final ViewGroup.LayoutParams getLayoutParams()
	{
		// Width and height both come from the collapsed size, so the params are square: a
		// collapsed size of 56 gives 56 by 56.
		return new ViewGroup.LayoutParams(getWidth(), getHeight());
	}

	@Override
	public final int getPaddingEnd()
	{
		// Start and end padding both use the collapsed padding, so the collapsed layout is
		// symmetric.
		return ((ExtendedFloatingActionButton) payload).getCollapsedPadding();
	}

	@Override
	public final int getPaddingStart()
	{
		return ((ExtendedFloatingActionButton) payload).getCollapsedPadding();
	}

	@Override
	public final int getWidth()
	{
		return ((ExtendedFloatingActionButton) payload).getCollapsedSize();
	}

	@Override
	public final void i(o8_2 adEvent)
	{
		((ev) payload).b(adEvent);
	}

	public static String buildEventJson(Bundle bundle, String str) throws JSONException
	{
		JSONObject jSONObject = new JSONObject();
		JSONObject jSONObject2 = new JSONObject();
		// Values are copied as they are; a null value leaves the key out, because JSONObject.put
		// removes the key for null.
		for (String key : bundle.keySet())
		{
			jSONObject2.put(key, bundle.get(key));
		}
		jSONObject.put("name", str);
		jSONObject.put("parameters", jSONObject2);
		return jSONObject.toString();
	}

	public final void checkForegroundSession()
	{
		((SessionManager) payload).checkOnWorkerThread();
		AnalyticsPrefs prefs = ((SessionManager) payload).prefs();
		((DefaultClock) ((SessionManager) payload).clock()).getClass();
		// A timed-out session is marked pending. A session starts here only if the process
		// importance is 100, which the log line below treats as foreground; otherwise it stays
		// pending for onSessionCheck to start.
		if (prefs.isSessionTimedOut(System.currentTimeMillis()))
		{
			((SessionManager) payload).prefs().sessionPending.set(true);
			ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(runningAppProcessInfo);
			if (runningAppProcessInfo.importance == 100)
			{
				((SessionManager) payload).log().debug.log("Detected application was in foreground");
				((DefaultClock) ((SessionManager) payload).clock()).getClass();
				startSession(System.currentTimeMillis());
			}
		}
	}

	@Override
	public final void onDismissed(FormError error)
	{
		((ConsentListenerWrapper) (ConsentCallback) payload).onConsentResult(error);
	}

	public final void onSessionCheck(boolean z, long j)
	{
		((SessionManager) payload).checkOnWorkerThread();
		((SessionManager) payload).checkInitialized();
		AnalyticsPrefs prefs = ((SessionManager) payload).prefs();
		if (prefs.isSessionTimedOut(j))
		{
			((SessionManager) payload).prefs().sessionPending.set(true);
			ma_2.a();
			// Storage is reset on a timeout only when the session flag is enabled.
			if (((SessionManager) payload).config().isFlagEnabled(null, AnalyticsFlags.sessionFlag))
			{
				((SessionManager) payload).storage().reset();
			}
		}
		((SessionManager) payload).prefs().lastActivity.set(j);
		// The last activity time is stored before this check. A session pending from this call or
		// an earlier one is started now.
		if (((SessionManager) payload).prefs().sessionPending.get())
		{
			startSession(j);
		}
	}

	public MultiTypeHandler(AnalyticsComponent component)
	{
		this.kind = 12;
		ComposeUpdater.check(component);
		this.payload = component;
	}

	public final void startSession(long j)
	{
		((SessionManager) payload).checkOnWorkerThread();
		// When disabled, it returns before clearing the pending flag, so a later onSessionCheck
		// tries again.
		if (!((AnalyticsRuntime) ((SessionManager) payload).runtime).isEnabled())
		{
			return;
		}
		((SessionManager) payload).prefs().lastActivity.set(j);
		((DefaultClock) ((SessionManager) payload).clock()).getClass();
		// Elapsed realtime is used only for the debug log, not for the session id.
		long elapsedRealtime = SystemClock.elapsedRealtime();
		((SessionManager) payload).log().debug.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
		// The session id is j in whole seconds: j of 12345678 ms gives 12345.
		Long valueOf = Long.valueOf(j / 1000);
		((SessionManager) payload).events().setUserProperty("auto", "_sid", valueOf, j);
		((SessionManager) payload).prefs().sessionId.set(valueOf.longValue());
		((SessionManager) payload).prefs().sessionPending.set(false);
		Bundle bundle = new Bundle();
		bundle.putLong("_sid", valueOf.longValue());
		((SessionManager) payload).events().logEvent(j, bundle, "auto", "_s");
		String referrer = ((SessionManager) payload).prefs().referrer.get();
		// TextUtils.isEmpty treats null like an empty string, so an extra "_ssr" event carrying
		// "_ffr" is logged only for a stored, non-empty referrer.
		if (!TextUtils.isEmpty(referrer))
		{
			Bundle bundle2 = new Bundle();
			bundle2.putString("_ffr", referrer);
			((SessionManager) payload).events().logEvent(j, bundle2, "auto", "_ssr");
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T
	{
		// The cast to T is erased, so th is thrown with its original type; the RuntimeException
		// return type only lets callers write throw, and the method never returns.
		throw (T) th;
	}
}
