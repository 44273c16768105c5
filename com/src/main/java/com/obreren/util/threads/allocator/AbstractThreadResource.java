/*
 * Base for a source of worker threads: subclasses hand out threads through hasNext and getThread,
 * while synchronized counters of started and finished threads let isScanningComplete tell when all
 * work is done.
 */
package com.obreren.util.threads.allocator;

public abstract class AbstractThreadResource {
	
	
	private ThreadStateNotifier mNotifier = null;
	private int threadsStarted;
	private int threadsCompleted;
	private boolean allThreadsTraversed;
	
	public AbstractThreadResource()
	{
		threadsStarted = threadsCompleted = 0;
		allThreadsTraversed = false;
		
	}
	
	
	
	
	public synchronized boolean isScanningComplete()
	{
		// True only once the allocator has found no next thread and every started thread has
		// reported back, e.g. started 3, completed 3, traversed true.
		return  ((threadsStarted==threadsCompleted) && allThreadsTraversed);
	}
	
	public synchronized void setAllThreadsTraversed(boolean allTraversed)
	{
		this.allThreadsTraversed=allTraversed;
	}
	
	public ThreadStateNotifier getNotifier()
	{
		return this.mNotifier;
	}
	
	public void setThreadStateNotifier(ThreadStateNotifier notifier)
	{
		this.mNotifier = notifier;
	}
	
	
	public synchronized void threadStarted()
	{
		threadsStarted++;
	}
	
	public synchronized void threadCompleted()
	{
		threadsCompleted++;
	}
	

	
	public abstract  boolean hasNext();
	public abstract AbstractThread getThread();
	
	public String toString()
	{
		return String.format("threadsStarted:%d, threadsCompleted:%d, allThreadsTraversed:%b",
					threadsStarted,threadsCompleted,allThreadsTraversed);
	}
}
