// Stand-in for the host: SpongeForge / Sponge API 7.
package org.spongepowered.api.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Task {

	// Every task runs off the calling thread, in the order submitted, on one background thread.
	private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "async-scheduler");
		thread.setDaemon(true);
		return thread;
	});

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private Runnable runnable;

		public Builder async() {
			return this;
		}

		public Builder execute(Runnable runnable) {
			this.runnable = runnable;
			return this;
		}

		public Task submit(Object plugin) {
			// Sponge's async pool keeps no such order.
			ASYNC.execute(runnable);
			return new Task();
		}
	}
}
