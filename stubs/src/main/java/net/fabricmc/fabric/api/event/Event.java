// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
	private final List<T> listeners = new ArrayList<>();
	private final T invoker;

	public Event(Function<List<T>, T> invokerFactory) {
		this.invoker = invokerFactory.apply(this.listeners);
	}

	/**
	 * A null listener is accepted here; Fabric API throws on one.
	 */
	public void register(T listener) {
		this.listeners.add(listener);
	}

	public T invoker() {
		return this.invoker;
	}
}
