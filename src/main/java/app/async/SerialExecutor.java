/*
 * Runs submitted tasks one after another on the delegate executor: each is wrapped and queued
 * under the lock, and it is handed to the delegate only when no task is active. scheduleNext polls
 * the next wrapper, records it as active and executes it; an empty poll clears active so the next
 * submission restarts the chain.
 */
package app.async;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
	
	public final int mode;
	public final Object lock;
	public final ArrayDeque tasks;
	public final Executor delegate;
	public Runnable active;
	
	public SerialExecutor(ThreadExecutor executor) {
		// The only constructor sets mode to 0, so execute and scheduleNext take their first
		// branches.
		mode = 0;
		lock = new Object();
		tasks = new ArrayDeque();
		delegate = executor;
	}
	
	@Override
	public final void execute(Runnable runnable) {
		switch (mode) {
			case 0: {
				synchronized (lock) {
					tasks.add(new DispatchTask(this, 0, runnable));
					if (active == null) {
						scheduleNext();
					}
				}
				return;
			}
			default:
				enqueue(runnable);
		}
	}
	
	private void enqueue(Runnable command) {
		synchronized (lock) {
			tasks.offer(new DispatchTask(this, command));
			if (active == null) {
				scheduleNext();
			}
		}
	}
	
	private void drainNext(){
		synchronized (lock) {
			Object sc = tasks.poll();
			active = (Runnable) sc;
			
			if (sc != null) {
				delegate.execute(active);
			}
		}
	}
	
	public void scheduleNext() {
		switch (mode) {
			case 0: {
				synchronized (this.lock) {
					Object sc = tasks.poll();
					active = (Runnable) sc;
					if (sc != null) {
						delegate.execute(active);
					}
				}
				return;
			}
			default:
				drainNext();
		}
	}


}
