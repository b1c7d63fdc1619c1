// Stand-in for play-services' internal direct executor (obfuscated): runs each task on the calling thread.
package app.location2;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
	INSTANCE;

	@Override
	public void execute(Runnable command) {
		command.run();
	}
}
