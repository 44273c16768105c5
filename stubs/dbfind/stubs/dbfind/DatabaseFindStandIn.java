/*
 * Stand-in for the database-find controller: the remote SOAP server behind
 * com.obreren.webservices.beans.PrototypeServicePortType / PrototypeService, which is not part of
 * this tree. It publishes that port on 127.0.0.1 with the JAX-WS runtime, hands out a task id
 * (1, 2, ... in start order) for each scan it is given, and answers status and results for the
 * tasks it knows; an unknown task id is a SOAP fault.
 */
package stubs.dbfind;

import com.obreren.webservices.beans.NMapOutputArray;
import com.obreren.webservices.beans.NMapScan;
import com.obreren.webservices.beans.NMapStatus;
import com.obreren.webservices.beans.NMapTaskIdAckElement;
import com.obreren.webservices.beans.NMapTaskIdResultsElement;
import com.obreren.webservices.beans.NMapTaskIdScanElement;
import com.obreren.webservices.beans.PrototypeServicePortType;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

@WebService(serviceName = "PrototypeService", portName = "ControllerUIPortType",
        targetNamespace = "http://ws.obreren.com/PrototypeServiceTest",
        endpointInterface = "com.obreren.webservices.beans.PrototypeServicePortType")
public class DatabaseFindStandIn implements PrototypeServicePortType {

    private final Map<Integer, NMapScan> scans = new ConcurrentHashMap<Integer, NMapScan>();
    private final AtomicInteger lastTaskId = new AtomicInteger();
    private Endpoint endpoint;
    private String address;

    /** Serves until ended: argument PORT; prints the WSDL URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(Integer.parseInt(args[0])).getWsdlUrl());
    }

    /** Publishes a controller on port of 127.0.0.1 (0: a free port). */
    public static DatabaseFindStandIn start(int port) throws IOException {
        DatabaseFindStandIn controller = new DatabaseFindStandIn();
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
        }
        controller.address = "http://127.0.0.1:" + port + "/PrototypeService";
        controller.endpoint = Endpoint.publish(controller.address, controller);
        return controller;
    }

    public String getWsdlUrl() {
        return address + "?wsdl";
    }

    public void stop() {
        endpoint.stop();
    }

    private NMapScan known(Integer taskId) {
        NMapScan scan = taskId == null ? null : scans.get(taskId);
        if (scan == null) {
            throw new WebServiceException("No database-find task " + taskId);
        }
        return scan;
    }

    @Override
    public NMapTaskIdAckElement startDatabaseFind(NMapScan nMapScan) {
        int taskId = lastTaskId.incrementAndGet();
        scans.put(taskId, nMapScan == null ? new NMapScan() : nMapScan);
        NMapTaskIdAckElement ack = new NMapTaskIdAckElement();
        ack.setTaskId(taskId);
        return ack;
    }

    @Override
    public NMapStatus getDatabaseFindStatus(NMapTaskIdScanElement nmapTaskIdScan) {
        known(nmapTaskIdScan == null ? null : nmapTaskIdScan.getTaskId());
        return new NMapStatus();
    }

    @Override
    public NMapOutputArray getDatabaseFindResults(NMapTaskIdResultsElement nMapTaskIdResults) {
        known(nMapTaskIdResults == null ? null : nMapTaskIdResults.getTaskId());
        return new NMapOutputArray();
    }

}
