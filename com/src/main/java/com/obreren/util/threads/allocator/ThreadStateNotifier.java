/*
 * Sends start and completion events to one listener per state; adding a second listener for the
 * same state replaces the first.
 */
package com.obreren.util.threads.allocator;

public class ThreadStateNotifier {

	public enum ThreadState {
		EXECUTION_START, EXECUTION_COMPLETE
	};

	
	private IListener threadStartListener = null;
	private IListener threadCompleteListener = null;
	

	public void addListener(ThreadState ts, IListener listener) {
		if (ts == ThreadState.EXECUTION_START) {
			threadStartListener = listener;
		}else if (ts == ThreadState.EXECUTION_COMPLETE) {
			threadCompleteListener = listener;
		}
	}
	
	public void notify(ThreadState ts,AbstractThread thread) {
		if (ts == ThreadState.EXECUTION_START) {
			// Both listeners must be added before notify is called, as putThreadResource does.
			threadStartListener.listen(thread);
		}else if (ts == ThreadState.EXECUTION_COMPLETE) {
			threadCompleteListener.listen(thread);
		}
	}

}
