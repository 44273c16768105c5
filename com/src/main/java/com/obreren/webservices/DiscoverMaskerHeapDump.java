/*
 * Takes repeated HotSpot heap dumps, and all of the work runs inside the constructor, which blocks
 * its thread until the run ends. When reportFlag is true, it writes a timestamped .hprof file
 * under destinationPath every freqTime minutes until stopTime hours have passed. It then waits ten
 * more minutes. Each dump goes through a static, lazily created MXBean proxy that every instance
 * shares.
 */
package com.obreren.webservices;

import com.sun.management.HotSpotDiagnosticMXBean;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.management.MBeanServer;

import org.apache.log4j.Logger;

public class DiscoverMaskerHeapDump {
	Logger logger = Logger.getLogger(DiscoverMaskerHeapDump.class);
	boolean reportFlag = false;
	String destinationPath = null;
	Integer stopTime = null;
	Integer freqTime = null;
	String heapDumpOnOutOFMemError = null;
	String concurrentLocks = null;
	boolean liveObjects = false;

	public DiscoverMaskerHeapDump(boolean reportFlag, String destinationPath, Integer stopTime, Integer freqTime,
			String heapDumpOnOutOfMemoryError, String printConcurrentLocks, boolean dumpLiveObjectsOnly) {
		this.reportFlag = reportFlag;
		this.destinationPath = destinationPath;
		this.stopTime = stopTime;
		this.freqTime = freqTime;
		this.heapDumpOnOutOFMemError = heapDumpOnOutOfMemoryError;
		this.concurrentLocks = printConcurrentLocks;
		this.liveObjects = dumpLiveObjectsOnly;
		DateFormat df = new SimpleDateFormat("dd-MM-yyyy_kk.mm");
		long startTime = System.currentTimeMillis();
		// This is the deadline in epoch millis; for example, stopTime 2 gives start plus
		// 7,200,000. A null stopTime throws while unboxing here, outside the try, so construction
		// fails.
		long end = startTime + stopTime * 60 * 60 * 1000;
		try {
			if (reportFlag) {
				logger.info("Garbage collection started");
			}
			// The clock is checked before each dump, so a stopTime of 0 takes none. Names have
			// minute resolution, so two dumps in the same minute share a name.
			while (System.currentTimeMillis() < end && reportFlag) {
				String fileName = destinationPath + File.separator + "heap_" + df.format(new Date()) + ".hprof";
				dumpHeap(fileName);
				Thread.sleep(freqTime * 60 * 1000);
			}
			if (reportFlag) {
				logger.info("Garbage collection completed");
			}
			// This wait runs whatever reportFlag is, so the constructor holds its thread about ten
			// more minutes unless interrupted.
			Thread.sleep(1000 * 60 * 10);
		} catch (InterruptedException ie) {
			logger.error("Thread Sleep: Interrupted Exception in HeapDump thread.", ie);
			// This restores the interrupt flag that the caught exception cleared, so the caller
			// can still see it.
			Thread.currentThread().interrupt();
		} catch (RuntimeException re) {
			logger.error("Runtime Exception in HeapDump thread.", re);
		} catch (Exception e) {
			logger.error("Exception in execution of HeapDump thread.", e);
		}

	}

	private static final String HOTSPOT_BEAN_NAME = "com.sun.management:type=HotSpotDiagnostic";

	// This field is initialized by calling getHotspotMBean() which gets
	// executed lazily.
	// It is defined to be volatile to support concurrency requirements.
	private static volatile HotSpotDiagnosticMXBean hotspotMBean;

	/**
	 * Both VM options are set on every call before dumping. Checked errors come back wrapped in
	 * RuntimeException, which the constructor logs, ending the loop.
	 */
	void dumpHeap(String fileName) {
		// initialize if not done yet
		initHotspotMBean();

		try {
			hotspotMBean.setVMOption("HeapDumpOnOutOfMemoryError", heapDumpOnOutOFMemError);
			hotspotMBean.setVMOption("PrintConcurrentLocks", concurrentLocks);
			hotspotMBean.dumpHeap(fileName, liveObjects);
		} catch (RuntimeException re) {
			throw re;
		} catch (Exception exp) {
			throw new RuntimeException(exp);
		}

	}

	/**
	 * This is double-checked locking. The volatile field makes a proxy set by one thread fully
	 * visible to others, and the lock keeps concurrent first calls from each building one.
	 */
	private static void initHotspotMBean() {
		if (hotspotMBean == null) {
			synchronized (DiscoverMaskerHeapDump.class) {
				if (hotspotMBean == null) {
					hotspotMBean = getHotspotMBean();
				}
			}
		}
	}

	private static HotSpotDiagnosticMXBean getHotspotMBean() {
		try {
			MBeanServer server = ManagementFactory.getPlatformMBeanServer();
			return ManagementFactory.newPlatformMXBeanProxy(server, HOTSPOT_BEAN_NAME,
					HotSpotDiagnosticMXBean.class);
		} catch (RuntimeException re) {
			throw re;
		} catch (Exception exp) {
			throw new RuntimeException(exp);
		}
	}

}
