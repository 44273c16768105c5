/*
 * Runnable base that reports the start and the end of each run to a ThreadStateNotifier;
 * subclasses supply the work and the id of the resource they belong to.
 */
package com.obreren.util.threads.allocator;

import org.apache.log4j.Logger;

public abstract class AbstractThread implements Runnable {
	
	
	Logger logger = Logger.getLogger(AbstractThread.class);
	
	ThreadStateNotifier mNotifier=null;
	
	protected AbstractThread(ThreadStateNotifier notifier)
	{
		this.mNotifier=notifier;
	}
	
	
	public void run()
	{
		mNotifier.notify(ThreadStateNotifier.ThreadState.EXECUTION_START,this);
		try{
		doWork();
		}catch(Throwable ex)
		{
			logger.error("Exception in thread execution",ex);
		}
		finally{
			// The end is reported in finally, so a doWork that throws still frees its slot in the
			// allocator.
			mNotifier.notify(ThreadStateNotifier.ThreadState.EXECUTION_COMPLETE,this);
		}
		
	}
	
	public abstract void doWork();
	public abstract Integer getResoruceId();
	
	public void logProgress()
	{
		throw new UnsupportedOperationException();
	}
	
}
