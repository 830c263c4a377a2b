/*
 * Runs one of many small jobs chosen by kind. Each case casts owner and payload to the types it
 * needs. The jobs include handing control back to serial executors (0, 7, 20), callbacks and
 * logging on completion, passing future results and cancellation along (8, 10, 11, 19, 23),
 * restoring and saving App Check tokens in SharedPreferences (13, 14), one-time provider delivery
 * (15, 16), thread setup (18) and a forced transport upload (21). The instance holds no mutable
 * state, so run() can be called from any thread that the captured objects allow. A kind with no
 * case, such as 3, 17 or 24 and above, makes run() return without doing anything.
 */
package app.async;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k1_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.adapter.WrapperAdapter;
import app.callback.ResultCallback;
import app.callback.ValueProvider;
import app.work.RetryResult;
import appcheck.AppCheckManager;
import appcheck.AppCheckStore;
import appcheck.StoredAppCheckToken;
import arrays.ArrayConversions;
import completion.CompletableResult;
import components.DeferredProvider;
import components.LazyValue;
import components.ProviderSet;
import concurrency.CallbackFuture;
import constraints.StateTracker;
import controllers.StateController;
import database.RemoteInvalidationClient;
import database.TableChangeTracker;
import database.TableObserver;
import database.TableObserverEntry;
import enums.EnumIndex;
import execution.WorkRunner;
import fonts.TypefaceTarget;
import foreground.ForegroundTask;
import futures.CancellationMarker;
import futures.ResultFuture;
import gallery.ImageAdapter;
import loading.ValueLoader;
import priority.SendPriority;
import profiling.AsyncHandlers;
import profiling.ProfileInstallTask;
import reports.ForcedReportSender;
import runtime.LogTags;
import runtime.PermitExecutor;
import strictmode.PolicyViolation;
import tasks.TaskResultSource;
import text.TextFormat;
import threads.PriorityThreadFactory;
import threads.ScheduledResult;
import tokens.TokenResult;
import transport.DestinationContext;
import transport.TransportHandle;
import transport.TransportRuntimeHolder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.xv0;
import com.google.android.gms.internal.measurement.d1_2;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.view.bubbles.BubblesActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import org.json.JSONException;
import org.json.JSONObject;

// The library remainder of the R8-merged DispatchTask: its cases other than the app's 24/25,
// which stay in DispatchTask. Nothing calls this part; it stays out of the build (README).
public final class DispatchTaskLibraryCases implements Runnable{
	/**
	 * Selects the case in run(). It is fixed at construction and never changes.
	 */
	public final int kind;
	public final Object owner;
	public final Object payload;
	
	public DispatchTaskLibraryCases(Object owner, int type, Object payload) {
		this.kind = type;
		this.owner = owner;
		this.payload = payload;
	}
	
	/**
	 * Fixes kind 7. That case runs job and then asks the poller to schedule its next task.
	 */
	public DispatchTaskLibraryCases(SerialExecutor poller, Runnable job) {
		this.kind = 7;
		this.payload = job;
		this.owner = poller;
	}
	
	@Override
	public void run() {
		switch (kind) {
			case 0: {
				final SerialExecutor p = (SerialExecutor) owner; final Runnable c = (Runnable) payload;
				// The try/finally makes sure scheduleNext runs even when c throws. Without it a
				// failing task would leave the executor without its next task. The exception still
				// propagates once scheduleNext returns.
				try {
					c.run();
				} finally {
					p.scheduleNext();
				}
				return;
			}
			case 1: {
				final TypefaceTarget r= (TypefaceTarget)owner;final Typeface toset=(Typeface)payload;
				r.onTypefaceReady(toset);
				return;
			}
			case 2: {
				final androidx.fragment.app.i_2 info=(androidx.fragment.app.i_2)owner;final k1_2 op=(k1_2)payload;
				info.b();
				if (FragmentManager.isLoggingEnabled(2)) {
					Log.v(
							"FragmentManager",
							"Transition for operation " + op + " has completed");
				}
				
				return;
			}
			// Logs the violation with the fragment name and then rethrows it. The unchecked
			// violation therefore ends the thread that runs this task.
			case 4: {
				final String name = (String) owner;
				final PolicyViolation violation = (PolicyViolation) payload;
				Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation);
				throw violation;
			}
			case 5: {
				final Context context = (Context) payload;
				Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper())
						: new Handler(Looper.getMainLooper());
				// Math.max(1000, 1) is always 1000, so the random delay is 0 to 999 ms. The task
				// is posted 5000 to 5999 ms later on the main looper, through AsyncHandlers on API
				// 28 and above and through a plain Handler below it.
				int delay = new Random().nextInt(Math.max(1000, 1));
				handler.postDelayed(new ProfileInstallTask(context, 0), delay + 5000);
				return;
			}
			case 6: {
				final RemoteInvalidationClient client = (RemoteInvalidationClient) owner;
				final String[] tables = (String[]) payload;
				TableChangeTracker tracker = client.tracker;
				// Works on a copy of the table names, so a later change to the caller's array does
				// not affect this task.
				String[] tableNames = Arrays.copyOf(tables, tables.length);
				// walks the registered observers; none of them is notified here
				synchronized (tracker.observerMap) {
					Iterator iterator = tracker.observerMap.iterator();
					while (iterator.hasNext()) {
						Map.Entry entry = (Map.Entry) iterator.next();
						TableObserver observer = (TableObserver) entry.getKey();
						TableObserverEntry wrapper = (TableObserverEntry) entry.getValue();
					}
				}
				return;
			}
			case 7: {
				final Runnable c= (Runnable)payload;final SerialExecutor p=(SerialExecutor)owner;
				try {
					c.run();
				} finally {
					p.scheduleNext();
				}
				return;
			}
			case 8:
				// Cancellation carries across: when the runner's future holds a
				// CancellationMarker, the callback future is cancelled with interruption.
				// Otherwise nothing happens.
				if (((WorkRunner) owner).resultFuture.value instanceof CancellationMarker) {
					((CallbackFuture) payload).cancel(true);
				}
				return;
			case 9: {
				final List list = (List) owner;
				final StateTracker tracker = (StateTracker) payload;
				// Every controller gets the same tracker state object. Each controller stores it
				// as currentValue before its callback is notified, so the callback sees the stored
				// value.
				for (StateController controller : (List<StateController>) list) {
					Object state = controller.currentValue = tracker.currentState;
					controller.notifyCallback(controller.callback, state);
				}
				return;
			}
			case 10: {
				final ForegroundTask task = (ForegroundTask) owner;
				final ResultFuture future = (ResultFuture) payload;
				// Unless the task's future was cancelled, the result future adopts the worker's
				// asynchronous foreground info. A cancelled task cancels the result future
				// instead.
				if (!(task.future.value instanceof CancellationMarker)) {
					future.setFuture(task.worker.getForegroundInfoAsync());
				} else {
					future.cancel(true);
				}
				return;
			}
			case 11:
				completeInnerFuture();
				return;
			// Passing false for wantsReschedule tells the job scheduler that this job is finished
			// and must not be retried.
			case 12: {
				((JobInfoSchedulerService) (owner)).jobFinished((JobParameters) payload, false);
				return;
			}
			case 13: {
				final AppCheckManager appCheck = (AppCheckManager) owner;
				final TaskResultSource source = (TaskResultSource) payload;
				androidx.emoji2.text.t_2 logger = AppCheckStore.LOGGER;
				// The preferences are lazy, and each get() returns the SharedPreferences that the
				// lookups below read.
				LazyValue preferences = appCheck.storage.preferences;
				String tokenType = ((SharedPreferences) preferences.get())
						.getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
				String storedToken = ((SharedPreferences) preferences.get())
						.getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
				// Every path out of the labelled block reaches setResult(null). A missing key, a
				// parsed token, a parse failure and an unknown type all complete the source with
				// null.
				restore: {
					if (tokenType != null && storedToken != null) {
						try {
							// Ordinal 0 is read as the JSON form that case 14 writes for stored
							// tokens, and ordinal 1 as a raw token string. Any other ordinal falls
							// through to the error log below.
							int ordinal = EnumIndex.ordinal(xv0.G(tokenType));
							if (ordinal == 0) {
								StoredAppCheckToken.parseSerialized(storedToken);
								break restore;
							}
							if (ordinal == 1) {
								StoredAppCheckToken.fromTokenString(storedToken);
								break restore;
							}
						} catch (IllegalArgumentException e) {
							// An IllegalArgumentException from parsing is logged, and both keys
							// are then removed, so the same bad entry is not parsed again on the
							// next restore.
							String message = TextFormat.startBuilder("Failed to parse TokenType of stored token  with type [", tokenType,
									"] with exception: ").append(e.getMessage()).toString();
							Log.e(logger.a, message, null);
							((SharedPreferences) preferences.get()).edit()
									.remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
									.remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
							break restore;
						}
						Log.e(logger.a, "Reached unreachable section in #retrieveAppCheckToken()", null);
					}
				}
				source.setResult(null);
				return;
			}
			case 14: {
				final AppCheckManager appCheck = (AppCheckManager) owner;
				final TokenResult result = (TokenResult) payload;
				AppCheckStore store = appCheck.storage;
				// A StoredAppCheckToken is saved as JSON with token, receivedAt and expiresIn
				// under type DEFAULT_APP_CHECK_TOKEN. Any other result is saved under
				// UNKNOWN_APP_CHECK_TOKEN.
				boolean isStoredToken = result instanceof StoredAppCheckToken;
				SharedPreferences.Editor editor = ((SharedPreferences) store.preferences.get()).edit();
				SharedPreferences.Editor tokenEditor;
				String tokenType;
				if (isStoredToken) {
					StoredAppCheckToken token = (StoredAppCheckToken) result;
					String serialized = null;
					try {
						JSONObject object = new JSONObject();
						object.put("token", token.token);
						object.put("receivedAt", token.receivedAt);
						object.put("expiresIn", token.expiresIn);
						serialized = object.toString();
					} catch (JSONException e) {
						// If serialization fails, serialized stays null. SharedPreferences treats
						// putString with null as removing the token key.
						Log.e("fb.a", "Could not serialize token: " + e.getMessage());
					}
					tokenEditor = editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized);
					tokenType = "DEFAULT_APP_CHECK_TOKEN";
				} else {
					tokenEditor = editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", ((StoredAppCheckToken) result).token);
					tokenType = "UNKNOWN_APP_CHECK_TOKEN";
				}
				// The token and its type are written in a single apply(), so they are committed
				// together in the background.
				tokenEditor.putString("com.google.firebase.appcheck.TOKEN_TYPE", tokenType).apply();
				return;
			}
			case 15:
				provideOnce();
				return;
			case 16: {
				addResult();
				return;
			}
			case 18: {
				final Runnable c= (Runnable)payload;final PriorityThreadFactory p=(PriorityThreadFactory)owner;
				// The priority and the optional StrictMode policy apply to the thread that is
				// running this task. They must be set before c runs so that c executes under them.
				android.os.Process.setThreadPriority(p.priority);
				final StrictMode.ThreadPolicy s=p.threadPolicy;
				if (s != null) {
					StrictMode.setThreadPolicy(s);
				}
				c.run();
				return;
			}
			case 19: {
				final Callable<?> callable = (Callable<?>) owner;
				final WrapperAdapter adapter = (WrapperAdapter) payload;
				try {
					// The callable's value completes adapter.target, and any Exception from it
					// completes the same target exceptionally. Errors are not caught and
					// propagate.
					Object t = callable.call();
					CompletableResult state = (ScheduledResult) adapter.target;
					state.complete(t);
				} catch (Exception e) {
					CompletableResult state = (ScheduledResult) adapter.target;
					state.completeExceptionally(e);}
				return;
			}
			case 20:{
				final PermitExecutor thiz = (PermitExecutor)owner;
				final Runnable task = (Runnable) payload;
				// In the finally block the permit is released before scheduleNext, so the next
				// task can acquire it even if this task threw.
				final Object permits = thiz.permits;
				try {
					task.run();
				} finally {
					((Semaphore) permits).release();
					thiz.scheduleNext();
				}
				return ;
			}
			case 21: {
				final ForcedReportSender sender = (ForcedReportSender) owner;
				final CountDownLatch latch = (CountDownLatch) payload;
				try {
					TransportHandle transport = sender.transport;
					SendPriority priority = SendPriority.HIGHEST;
					// This test passes for any non-null transport, because the field's type is
					// TransportHandle. A null transport takes the warning branch, which logs only
					// when WARN level (5) is loggable.
					if (transport instanceof TransportHandle) {
						DestinationContext destination = transport.transportContext.withPriority(priority);
						// Forces an upload for this transport's destination at HIGHEST priority
						// through the shared runtime's uploader.
						TransportRuntimeHolder.getInstance().uploader.upload(destination, 1);
					} else {
						String tag = LogTags.tagFor("ForcedSender");
						if (Log.isLoggable(tag, 5)) {
							Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
						}
					}
				} catch (SQLException e) {
					// a failed upload still releases the latch
				}
				latch.countDown();
				return;
			}
			case 22: {
				d1_2.a((Intent) payload);
				return;
			}
			case 23: {
				// The loader's value or its exception settles the task source, so waiters complete
				// either way.
				final ValueLoader o = ((ValueLoader)owner); final TaskResultSource t = (TaskResultSource)payload; try{t.setResult(o.load());}catch(Exception ex){t.setException(ex);}
				return;
			}
		}
	}
	
	/**
	 * Synchronizes on arrays.G. Depending on arrays.H, it either completes arrays.I with a new
	 * RetryResult or makes arrays.I follow the callback future f.
	 */
	private void completeInnerFuture() {
		final ConstraintTrackingWorker o =(ConstraintTrackingWorker)owner;
		CallbackFuture f = (CallbackFuture) payload;
		synchronized (arrays.G) {
			if (arrays.H) {
				arrays.I.set(new RetryResult());
			} else {
				arrays.I.setFuture(f);
			}
		}
	}
	
	/**
	 * The once-only check runs before the lock. Inside the lock the pending handler is taken and
	 * cleared and the delegate is set in one step, so a handler is handed off only once. The
	 * handler is then called outside the lock.
	 */
	private void provideOnce() {
		final DeferredProvider o = (DeferredProvider) owner;
		ValueProvider value = (ValueProvider) payload;
		if (o.delegate != DeferredProvider.EMPTY) {
			throw new IllegalStateException("provide() can be called only once.");
		}
		ResultCallback temp;
		synchronized (o) {
			temp = o.pendingHandler;
			o.pendingHandler = null;
			o.delegate = value;
		}
		temp.onProvided(value);
	}
	
	/**
	 * While o.values is null, the provider itself is queued in pendingProviders. After that, its
	 * value is fetched with get() and stored in values instead. The lock keeps that choice and the
	 * add together.
	 */
	private void addResult() {
		final ProviderSet o = (ProviderSet) owner;
		final ValueProvider value= (ValueProvider) payload;
		synchronized (o) {
			((o.values == null) ? o.pendingProviders : o.values).add((o.values == null) ? value : value.get());
		}
	}


}
