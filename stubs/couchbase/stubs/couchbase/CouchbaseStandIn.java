/*
 * Stand-in for a Couchbase server (see the class comment below); not part of the project.
 */
package stubs.couchbase;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * Stands in for a Couchbase server on 127.0.0.1, for the couchbase-client 1.4 library used by
 * keyvaluestore.CouchbaseImpl. It answers the REST calls the client makes to learn the cluster and
 * bucket configuration (/pools, /pools/default, the bucket list and the bucket's streaming
 * configuration), describing one "default" bucket of type memcached whose only node is a memcached
 * (Debian package) that this stand-in starts on 127.0.0.1; the key-value operations (get, add,
 * incr, append, cas) go from the client straight to that memcached over its binary protocol.
 */
public class CouchbaseStandIn implements AutoCloseable {

	private final HttpServer http;
	private final Process memcached;
	private final int memcachedPort;
	private final CountDownLatch closed = new CountDownLatch(1);

	/** Serves until ended: argument PORT; prints the host:port that MaskParams.couchURL takes. */
	public static void main(String[] args) throws Exception {
		CouchbaseStandIn couchbase = new CouchbaseStandIn(Integer.parseInt(args[0]));
		Runtime.getRuntime().addShutdownHook(new Thread(couchbase::close));
		System.out.println(couchbase.getCouchURL());
	}

	/** The REST interface on port of 127.0.0.1 (0: a free port). */
	public CouchbaseStandIn(int port) throws IOException, InterruptedException {
		memcachedPort = freePort();
		String bin = new File("/usr/bin/memcached").exists() ? "/usr/bin/memcached" : "memcached";
		memcached = new ProcessBuilder(bin, "-l", "127.0.0.1", "-p", Integer.toString(memcachedPort), "-U", "0", "-m", "16",
				"-u", "nobody").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		waitForPort(memcachedPort);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "couchbase-stand-in");
			t.setDaemon(true);
			return t;
		}));
		http.createContext("/", this::handle);
		http.start();
	}

	/** host:port of the REST interface, as MaskParams.couchURL takes it. */
	public String getCouchURL() {
		return "127.0.0.1:" + http.getAddress().getPort();
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		if (path.equals("/pools")) {
			send(ex, "{\"pools\":[{\"name\":\"default\",\"uri\":\"/pools/default\",\"streamingUri\":\"/poolsStreaming/default\"}],"
					+ "\"isAdminCreds\":false,\"uuid\":\"stand-in\"}");
		} else if (path.equals("/pools/default")) {
			send(ex, "{\"name\":\"default\",\"nodes\":[" + node() + "],\"buckets\":{\"uri\":\"/pools/default/buckets\"}}");
		} else if (path.equals("/pools/default/buckets")) {
			send(ex, "[" + bucket() + "]");
		} else if (path.equals("/pools/default/buckets/default")) {
			send(ex, bucket());
		} else if (path.startsWith("/pools/default/bucketsStreaming/default")) {
			// The client keeps this connection open to receive configuration changes; each
			// configuration is one chunk followed by a chunk of exactly four newlines. The
			// configuration never changes here, so it is sent once and the connection is held.
			ex.getResponseHeaders().set("Content-Type", "application/json");
			ex.sendResponseHeaders(200, 0);
			OutputStream out = ex.getResponseBody();
			out.write(bucket().getBytes(StandardCharsets.UTF_8));
			out.flush();
			out.write("\n\n\n\n".getBytes(StandardCharsets.UTF_8));
			out.flush();
			try {
				closed.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			ex.close();
		} else {
			ex.sendResponseHeaders(404, -1);
			ex.close();
		}
	}

	private String node() {
		return "{\"hostname\":\"127.0.0.1:" + http.getAddress().getPort() + "\",\"status\":\"healthy\",\"ports\":{\"direct\":"
				+ memcachedPort + ",\"proxy\":" + memcachedPort + "}}";
	}

	private String bucket() {
		return "{\"name\":\"default\",\"bucketType\":\"memcached\",\"authType\":\"sasl\",\"saslPassword\":\"\","
				+ "\"uri\":\"/pools/default/buckets/default\",\"streamingUri\":\"/pools/default/bucketsStreaming/default\","
				+ "\"nodeLocator\":\"ketama\",\"nodes\":[" + node() + "]}";
	}

	private static void send(HttpExchange ex, String json) throws IOException {
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(200, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	private static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	private static void waitForPort(int port) throws IOException, InterruptedException {
		for (int i = 0; i < 100; i++) {
			try (Socket s = new Socket("127.0.0.1", port)) {
				return;
			} catch (IOException e) {
				Thread.sleep(50);
			}
		}
		throw new IOException("memcached did not start on port " + port);
	}

	@Override
	public void close() {
		closed.countDown();
		http.stop(0);
		memcached.destroy();
	}
}
