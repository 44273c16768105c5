package com.valsatix.apps.postgres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Runs App against the PostgreSQL server on 127.0.0.1:5432 that .ci/run starts and fills with
 * src/test/resources/app_postgres.sql. App reads config.properties from its working directory, so
 * each run gets its own directory.
 */
public class AppTest {

	private static final String URL = "jdbc:postgresql://127.0.0.1:5432/appdb?user=%s&password=%s";

	@Test
	public void printsTableMaskedOnlyForBlackListedUsers() throws Exception {
		String config = "users.blacklist=analyst1\njdbc.url=";
		List<String> masked = run(config + String.format(URL, "analyst1", "analyst1pw"), "customers");
		assertEquals(masked.toString(), 2, masked.size());
		List<String> alice = cells(masked.get(0));
		assertEquals("115-XXXXXXX", alice.get(2));
		assertTrue(alice.get(3), alice.get(3).startsWith("5500-0000-") && alice.get(3).endsWith("XXXXXXX"));
		assertNotEquals("alice@example.com", alice.get(4));
		assertEquals("617-XXXXXXX", cells(masked.get(1)).get(2));
		assertEquals("NULL", cells(masked.get(1)).get(3));

		assertEquals(Arrays.asList("[1, Alice, 115-29-9854, 5500-0000-0000-0004, alice@example.com, lives at 430 walnut ave fremont ca 94538]",
				"[2, Bob, 617-75-7163, NULL, bob@example.org, no card on file]"),
				run(config + String.format(URL, "reporter", "reporterpw"), "public.customers"));
	}

	@Test
	public void blackListEntriesAreTrimmed() throws Exception {
		List<String> masked = run("users.blacklist=reporter, analyst1\njdbc.url=" + String.format(URL, "analyst1", "analyst1pw"), "customers");
		assertEquals("115-XXXXXXX", cells(masked.get(0)).get(2));
	}

	@Test
	public void refusesBadTableNameAndMissingConfig() throws Exception {
		List<String> out = run("jdbc.url=" + String.format(URL, "reporter", "reporterpw"), "customers;drop table customers");
		assertTrue(out.toString(), String.join("\n", out).contains("Invalid table name: [customers;drop table customers]"));
		out = run(null, "customers");
		assertTrue(out.toString(), String.join("\n", out).contains("Cannot read config, make sure ["));
	}

	private static List<String> cells(String row) {
		return Arrays.asList(row.substring(1, row.length() - 1).split(", "));
	}

	/** Runs App in a new JVM and returns the rows it prints, or its stderr lines when it fails. */
	private static List<String> run(String config, String table) throws Exception {
		File dir = Files.createTempDirectory("app").toFile();
		if (config != null) {
			Files.write(new File(dir, "config.properties").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		File out = new File(dir, "out.txt");
		File err = new File(dir, "err.txt");
		List<String> cmd = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), App.class.getName(), table));
		Process p = new ProcessBuilder(cmd).directory(dir).redirectOutput(out).redirectError(err).start();
		int rc = p.waitFor();
		if (rc != 0) {
			return Files.readAllLines(err.toPath(), StandardCharsets.UTF_8);
		}
		List<String> rows = new ArrayList<>(Files.readAllLines(out.toPath(), StandardCharsets.UTF_8));
		rows.removeIf(line -> !line.startsWith("["));
		return rows;
	}
}
