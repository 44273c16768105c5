package com.obreren.webservices.beans.masker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obreren.webservices.beans.DgConnection;
import com.obreren.webservices.beans.DgException;

import java.io.File;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.xml.namespace.QName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.maskingagent.MaskingAgentStandIn;

/** Needs nothing running: starts the masking agent stand-in (stubs/masking-agent) itself. */
public class CentralMaskingAgentServiceTest {

    private static File db;
    private static MaskingAgentStandIn agent;
    private static CentralMaskingAgentDelegate port;

    @BeforeClass
    public static void startAgent() throws Exception {
        db = File.createTempFile("agent", ".db");
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db)) {
            c.createStatement().execute("create table person(id integer primary key, name text, ssn text)");
        }
        agent = MaskingAgentStandIn.start("jdbc:sqlite:" + db, 0);
        port = new CentralMaskingAgentService(new URL(agent.getWsdlUrl()),
                new QName("http://MaskerAgent.webservices.obreren.com/", "CentralMaskingAgentService"))
                .getCentralMaskingAgentPort();
    }

    @AfterClass
    public static void stopAgent() {
        agent.stop();
        db.delete();
    }

    @Test
    public void browsesTheDatabaseAndRunsMasking() throws Exception {
        DgConnection connection = new DgConnection();
        assertEquals(Integer.valueOf(1), port.testConnection(connection));
        assertTrue(port.getSchemas(connection, null).contains("main"));
        assertEquals(3, port.getColumns(connection, "person").size());
        port.startDatabaseMasking(new DgMaskerTask());
        assertNotNull(port.getMaskingProgressStatus(1));
    }

    @Test
    public void agentFaultArrivesAsDgExceptionWithItsFaultInfo() {
        try {
            port.getMaskingProgressStatus(999);
            fail("unknown masking task accepted");
        } catch (DgException e) {
            assertNotNull(e.getFaultInfo());
            assertEquals("2121131182", e.getFaultInfo().getErrorCode());
            assertTrue(e.getFaultInfo().getErrorText().contains("999"));
        }
    }

}
