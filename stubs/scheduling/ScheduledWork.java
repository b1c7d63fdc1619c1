// Stand-in for a library-internal unit of scheduled work (not served): one run of its scheduler.
package scheduling;

public class ScheduledWork implements Runnable {
  private final WorkScheduler scheduler;

  public ScheduledWork(WorkScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public void run() {
    scheduler.runs++;
  }
}
