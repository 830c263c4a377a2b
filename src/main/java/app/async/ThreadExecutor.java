/*
 * Chooses where a Runnable runs by kind: 0 starts a new thread, 2 posts to the main-thread
 * handler, and every other kind runs it inline on the caller's thread.
 */
package app.async;

import java.util.concurrent.Executor;

import mainthread.MainThreadHandler;



public final class ThreadExecutor implements Executor {
	public final int kind;
	
	@Override
	public final void execute(Runnable runnable) {
		switch (this.kind) {
			case 0: {
				new Thread(runnable).start();return;
			}
			case 1:
			case 3:{
				runnable.run();return;
			}
			case 2: MainThreadHandler.get().post(runnable);return;
			default: runnable.run();return;
		}
	}
	
	public ThreadExecutor(int type){
		kind = type;
	}


}
