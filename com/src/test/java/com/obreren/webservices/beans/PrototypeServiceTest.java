package com.obreren.webservices.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.Test;

import stubs.dbfind.DatabaseFindStandIn;

/** Needs nothing running: starts the database-find stand-in (stubs/dbfind) itself. */
public class PrototypeServiceTest {

    @Test
    public void startsAFindAndQueriesItByTaskId() throws Exception {
        DatabaseFindStandIn controller = DatabaseFindStandIn.start(0);
        try {
            PrototypeServicePortType port = new PrototypeService(new URL(controller.getWsdlUrl()),
                    new QName("http://ws.obreren.com/PrototypeServiceTest", "PrototypeService")).getControllerUIPortType();
            NMapTaskIdAckElement ack = port.startDatabaseFind(new NMapScan());
            assertEquals(Integer.valueOf(1), ack.getTaskId());

            NMapTaskIdScanElement scan = new NMapTaskIdScanElement();
            scan.setTaskId(ack.getTaskId());
            assertNotNull(port.getDatabaseFindStatus(scan));
            NMapTaskIdResultsElement results = new NMapTaskIdResultsElement();
            results.setTaskId(ack.getTaskId());
            assertNotNull(port.getDatabaseFindResults(results));

            results.setTaskId(ack.getTaskId() + 1);
            try {
                port.getDatabaseFindResults(results);
                fail("results of a task never started");
            } catch (SOAPFaultException expected) {
            }
        } finally {
            controller.stop();
        }
    }

}
