/*
 * Caps how many threads run at once across all registered resources and splits that cap among
 * them. Registering a resource gives it a notifier whose completion listener calls
 * threadCompleted, which frees the slot and starts more threads. runThreads starts threads from
 * the first resource, in registration order, that is below its share and still has work. The
 * counters live in this object and the public methods that change them are synchronized.
 */
package com.obreren.util.threads.allocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

public class ThreadAllocator {

	Logger logger = Logger.getLogger(ThreadAllocator.class);

	private HashMap<Integer, AbstractThreadResource> threadResourcesMap;
	/**
	 * A LinkedHashMap, so both the spread of the remainder and the pick of the next resource
	 * follow registration order.
	 */
	private LinkedHashMap<Integer, ResourceMetadata> resourceMetadataMap;
	private int totalRunningThreads = 0;
	private int threadsProvisined;
	private HashMap<Integer, ArrayList<AbstractThread>> currentThreads;

	public ThreadAllocator(int threads) {
		this.threadsProvisined = threads;
		threadResourcesMap = new HashMap<Integer, AbstractThreadResource>();
		resourceMetadataMap = new LinkedHashMap<Integer, ResourceMetadata>();
		currentThreads = new HashMap<Integer, ArrayList<AbstractThread>>();

	}

	public synchronized void putThreadResource(Integer resourceId, AbstractThreadResource resource) {
		threadResourcesMap.put(resourceId, resource);
		// Each resource gets a fresh notifier whose completion listener calls threadCompleted on
		// this allocator.
		ThreadStateNotifier mNotifier = new ThreadStateNotifier();
		mNotifier.addListener(ThreadStateNotifier.ThreadState.EXECUTION_START, new ThreadStartListener(this));
		mNotifier.addListener(ThreadStateNotifier.ThreadState.EXECUTION_COMPLETE, new ThreadCompletionListener(this));
		resource.setThreadStateNotifier(mNotifier);
		ResourceMetadata metadata = new ResourceMetadata();
		metadata.resourceId = resourceId;
		resourceMetadataMap.put(resourceId, metadata);
		currentThreads.put(resourceId, new ArrayList<AbstractThread>());
		refreshProvisionedThreadsPerresource();
		runThreads();
	}

	public synchronized void removeThreadResource(Integer resourceId) {
		threadResourcesMap.remove(resourceId);
		resourceMetadataMap.remove(resourceId);
		currentThreads.remove(resourceId);
		// Removal neither stops the resource's running threads nor starts new ones; the new shares
		// take effect the next time runThreads runs.
		refreshProvisionedThreadsPerresource();
	}

	// Spreads the provisioned threads evenly over the resources, giving the remainder to the first ones.
	private void refreshProvisionedThreadsPerresource()
	{
		int resouceCount = threadResourcesMap.size();
		if (resouceCount == 0) {
			return;
		}

		// E.g. 10 threads over 3 resources gives a minimum of 3 with 1 extra, so the first
		// resource gets 4 and the other two get 3 each.
		int minThreadsCountPerResource = threadsProvisined / resouceCount;
		int extraThreadsCount = threadsProvisined % resouceCount;
		Collection<ResourceMetadata> resources = resourceMetadataMap.values();
		for (ResourceMetadata resourceMetadata : resources) {
			if (extraThreadsCount > 0) {
				resourceMetadata.threadsProvisined = minThreadsCountPerResource + 1;
				extraThreadsCount--;
			} else {
				resourceMetadata.threadsProvisined = minThreadsCountPerResource;
			}

		}

	}

	/**
	 * Starts one thread per call and recurses until the cap is hit, no resource qualifies or a
	 * start fails, bumping the global, per-resource and resource-side counts each time.
	 */
	private void runThreads() {
		if (totalRunningThreads >= threadsProvisined)
			return;

		int resourceSelected = fetchNextresourceId();
		if (resourceSelected == -1) {
			return;
		}
		try {
			AbstractThread threadImpl = threadResourcesMap.get(resourceSelected).getThread();
			// Turning a null thread into an exception lets the catch below log it and end this
			// round.
			if (threadImpl == null) {
				throw new NullPointerException();
			}
			Thread thread = new Thread(threadImpl);
			thread.start();
			totalRunningThreads++;
			resourceMetadataMap.get(resourceSelected ).threadsRunning++;
			threadResourcesMap.get(resourceSelected).threadStarted();
			currentThreads.get(resourceSelected).add(threadImpl);
		} catch (Exception ex) {
			logger.error("Error while starting thread:" + ex);
			return;
		}
		runThreads();

	}

	/**
	 * Returns the id of the first qualifying resource, or -1 if none. A resource below its share
	 * that has no next thread is marked traversed, so its isScanningComplete can turn true.
	 */
	private int fetchNextresourceId() {
		int resourceId = -1;
		Collection<ResourceMetadata> resources = resourceMetadataMap.values();
		for (ResourceMetadata resourceMetadata : resources) {
			if (resourceMetadata.threadsProvisined > resourceMetadata.threadsRunning) {
				AbstractThreadResource threadsResource = threadResourcesMap
						.get(resourceMetadata.resourceId);
				if (threadsResource.hasNext()) {
					resourceId = resourceMetadata.resourceId;
					break;
				}
				threadsResource.setAllThreadsTraversed(true);
			}
		}

		return resourceId;
	}

	class ThreadStartListener implements IListener {

		ThreadAllocator manager;

		ThreadStartListener(ThreadAllocator ttl) {
			this.manager = ttl;
		}

		@Override
		public void listen(AbstractThread thread) {

		}
	}

	class ThreadCompletionListener implements IListener {

		ThreadAllocator manager;

		ThreadCompletionListener(ThreadAllocator ttl) {
			this.manager = ttl;
		}

		@Override
		public void listen(AbstractThread thread) {
			manager.threadCompleted(thread);

		}

	}

	public synchronized void threadCompleted(AbstractThread thread) {
		Integer resourceId = thread.getResoruceId();
		AbstractThreadResource threadResource = threadResourcesMap.get(resourceId);
		// The slot is freed before runThreads, so a replacement thread can start at once.
		totalRunningThreads--;
		ResourceMetadata metadata = resourceMetadataMap.get(resourceId);
		if (metadata != null) {
			metadata.threadsRunning--;
		}
		runThreads();
		if (threadResource != null) {
			threadResource.threadCompleted();
		}
		ArrayList<AbstractThread> threads = currentThreads.get(resourceId);
		if (threads != null) {
			threads.remove(thread);
		}
	}

	public String toString() {
		return String.format(
				"totalRunningThreads:%d, threadsProvisined:%d, resourceMetadataMap:%s, threadResourcesMap:%s",
				totalRunningThreads, threadsProvisined, resourceMetadataMap.toString(),
				threadResourcesMap.toString());
	}

	/**
	 * Calls logProgress on each thread still tracked for the resource; AbstractThread's own
	 * logProgress throws UnsupportedOperationException.
	 */
	public synchronized void logProgress(Integer resourceId) {
		ArrayList<AbstractThread> threads = currentThreads.get(resourceId);
		for (AbstractThread thread : threads) {
			thread.logProgress();
		}
	}

}
