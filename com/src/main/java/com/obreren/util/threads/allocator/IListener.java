/*
 * Callback the notifier calls with the thread whose state changed.
 */
package com.obreren.util.threads.allocator;

public interface IListener {

	public void listen(AbstractThread thread);
}
