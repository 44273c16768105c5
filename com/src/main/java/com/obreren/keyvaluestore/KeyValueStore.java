/*
 * Key-value store contract: single and bulk reads, counter increments, appends, and plain or
 * multiplexed get and set, where a multiplexed key holds several data=value entries in one value.
 */
package com.obreren.keyvaluestore;

import java.util.Collection;
import java.util.Map;

public interface KeyValueStore {
	public String get(String key, int numberOfAttempts);

	public Map<String, Object> getBulk(Collection<String> keys);

	public long incr(String key, int by);

	public boolean append(String key, String text);

	public String get(String CBkey, String dataKey, boolean multiplexKeys);

	public boolean set(String key, String value);

	public boolean set(String key, String data, String value, boolean multiplexKeys, int numberOfAttempts);

	public void close();
}
