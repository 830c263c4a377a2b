/*
 * Abstract Worker subtype that adds no members of its own.
 */
package rx.scheduler;

import reactive.Worker;

public abstract class SchedulerWorker extends Worker {
}
