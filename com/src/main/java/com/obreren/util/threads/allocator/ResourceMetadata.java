/*
 * Counters the allocator keeps per resource: its share of the thread cap and its running threads.
 */
package com.obreren.util.threads.allocator;

class ResourceMetadata {
	public int resourceId;
	public int threadsRunning = 0;	
	public int threadsProvisined = 0;
	public String toString()
	{
		return String.format("resourceId:%d, threadsRunning:%d, threadsProvisined:%d",resourceId,threadsRunning,threadsProvisined);
	}
}
