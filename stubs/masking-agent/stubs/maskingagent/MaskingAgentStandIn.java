/*
 * Stand-in for the central masking agent: the remote SOAP server behind
 * com.obreren.webservices.beans.masker.CentralMaskingAgentDelegate / CentralMaskingAgentService,
 * which is not part of this tree. It publishes that port on 127.0.0.1 with the JAX-WS runtime.
 * DgConnection carries no members, so the agent browses the one SQLite database given at start
 * (its attached databases are the schemas). Masking runs are kept by id (1, 2, ... in start
 * order). Only the operations the clients call are served; the others answer with a fault.
 */
package stubs.maskingagent;

import com.obreren.webservices.beans.DgColumnDetails;
import com.obreren.webservices.beans.DgColumnInfo;
import com.obreren.webservices.beans.DgConnection;
import com.obreren.webservices.beans.DgConstraints;
import com.obreren.webservices.beans.DgCustomFunctionsBean;
import com.obreren.webservices.beans.DgException;
import com.obreren.webservices.beans.DgFaultInfo;
import com.obreren.webservices.beans.DgInvalidColumnDetails;
import com.obreren.webservices.beans.DgKeyInfo;
import com.obreren.webservices.beans.DgSynchDataStructure;
import com.obreren.webservices.beans.MaskerProgressStatus;
import com.obreren.webservices.beans.MaskerSummaryStatus;
import com.obreren.webservices.beans.masker.CentralMaskingAgentDelegate;
import com.obreren.webservices.beans.masker.DgColumnData;
import com.obreren.webservices.beans.masker.DgErrorMessageDetails;
import com.obreren.webservices.beans.masker.DgMaskerTask;

import java.io.IOException;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

@WebService(serviceName = "CentralMaskingAgentService", portName = "CentralMaskingAgentPort",
        targetNamespace = "http://MaskerAgent.webservices.obreren.com/",
        endpointInterface = "com.obreren.webservices.beans.masker.CentralMaskingAgentDelegate")
public class MaskingAgentStandIn implements CentralMaskingAgentDelegate {

    private final String jdbcUrl;
    private final Map<Integer, String> maskingActions = new ConcurrentHashMap<Integer, String>();
    private final AtomicInteger lastTaskId = new AtomicInteger();
    private Endpoint endpoint;
    private String address;

    private MaskingAgentStandIn(String jdbcUrl) {
        this.jdbcUrl = jdbcUrl;
    }

    /** Serves until ended: arguments PORT SQLITE_FILE; prints the WSDL URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start("jdbc:sqlite:" + args[1], Integer.parseInt(args[0])).getWsdlUrl());
    }

    /** Publishes an agent over the SQLite database at jdbcUrl on port of 127.0.0.1 (0: a free port). */
    public static MaskingAgentStandIn start(String jdbcUrl, int port) throws IOException {
        MaskingAgentStandIn agent = new MaskingAgentStandIn(jdbcUrl);
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
        }
        agent.address = "http://127.0.0.1:" + port + "/CentralMaskingAgentService";
        agent.endpoint = Endpoint.publish(agent.address, agent);
        return agent;
    }

    public String getWsdlUrl() {
        return address + "?wsdl";
    }

    public void stop() {
        endpoint.stop();
    }

    private static DgException fault(String code, String text) {
        DgFaultInfo info = new DgFaultInfo();
        info.setErrorCode(code);
        info.setErrorText(text);
        return new DgException(text, info);
    }

    private Connection open() throws DgException {
        try {
            return DriverManager.getConnection(jdbcUrl);
        } catch (SQLException e) {
            throw fault("2121111116", "Invalid Database credentials: " + e.getMessage());
        }
    }

    @Override
    public Integer testConnection(DgConnection arg0) throws DgException {
        try (Connection connection = open()) {
            return connection.isValid(5) ? 1 : 0;
        } catch (SQLException e) {
            throw fault("2121111116", e.getMessage());
        }
    }

    @Override
    public List<String> getSchemas(DgConnection arg0, String arg1) throws DgException {
        List<String> schemas = new ArrayList<String>();
        try (Connection connection = open(); ResultSet rs = connection.createStatement().executeQuery("PRAGMA database_list")) {
            while (rs.next()) {
                schemas.add(rs.getString("name"));
            }
        } catch (SQLException e) {
            throw fault("2121111116", e.getMessage());
        }
        return schemas;
    }

    /** One entry per column of the table named by arg1; a table that does not exist is a fault. */
    @Override
    public List<DgColumnInfo> getColumns(DgConnection arg0, String arg1) throws DgException {
        List<DgColumnInfo> columns = new ArrayList<DgColumnInfo>();
        try (Connection connection = open(); ResultSet rs = connection.getMetaData().getColumns(null, null, arg1, "%")) {
            while (rs.next()) {
                columns.add(new DgColumnInfo());
            }
        } catch (SQLException e) {
            throw fault("2121111116", e.getMessage());
        }
        if (columns.isEmpty()) {
            throw fault("2121131183", "No such table: " + arg1);
        }
        return columns;
    }

    @Override
    public void startDatabaseMasking(DgMaskerTask arg0) throws DgException {
        maskingActions.put(lastTaskId.incrementAndGet(), "START");
    }

    @Override
    public MaskerProgressStatus getMaskingProgressStatus(Integer arg0) throws DgException {
        if (arg0 == null || !maskingActions.containsKey(arg0)) {
            throw fault("2121131182", "No masking task " + arg0);
        }
        return new MaskerProgressStatus();
    }

    @Override
    public void cancelMasking(Integer arg0) throws DgException {
        if (arg0 == null || maskingActions.remove(arg0) == null) {
            throw fault("2121131182", "No masking task " + arg0);
        }
    }

    private static DgException notServed(String operation) {
        return fault("2121131111", operation + " is not served by the masking agent stand-in");
    }

    @Override
    public List<DgKeyInfo> getReferences(DgConnection arg0, String arg1) throws DgException {
        throw notServed("getReferences");
    }

    @Override
    public List<String> getTables(DgConnection arg0) throws DgException {
        throw notServed("getTables");
    }

    @Override
    public String createAndTestCustomFunction(DgConnection arg0, DgCustomFunctionsBean arg1) throws DgException {
        throw notServed("createAndTestCustomFunction");
    }

    @Override
    public List<String> getDgLog(Integer arg0) throws DgException {
        throw notServed("getDgLog");
    }

    @Override
    public List<MaskerSummaryStatus> getMaskingSummaryStatus(Integer arg0) throws DgException {
        throw notServed("getMaskingSummaryStatus");
    }

    @Override
    public String getLogContent(Integer arg0) throws DgException {
        throw notServed("getLogContent");
    }

    @Override
    public void clearLogContent(Integer arg0) throws DgException {
        throw notServed("clearLogContent");
    }

    @Override
    public String getDefaultLogContent() throws DgException {
        throw notServed("getDefaultLogContent");
    }

    @Override
    public void clearDefaultLogContent(Integer arg0) throws DgException {
        throw notServed("clearDefaultLogContent");
    }

    @Override
    public boolean truncateSchema(DgConnection arg0) throws DgException {
        throw notServed("truncateSchema");
    }

    @Override
    public List<String> getDatabases(DgConnection arg0) throws DgException {
        throw notServed("getDatabases");
    }

    @Override
    public List<DgConstraints> getAllConstraintsInDB(DgConnection arg0, String arg1) throws DgException {
        throw notServed("getAllConstraintsInDB");
    }

    @Override
    public List<DgColumnData> getSampleRow(DgConnection arg0, String arg1) throws DgException {
        throw notServed("getSampleRow");
    }

    @Override
    public List<DgSynchDataStructure> loadSynchData(DgConnection arg0, String arg1, String arg2, int arg3, int arg4, int arg5)
            throws DgException {
        throw notServed("loadSynchData");
    }

    @Override
    public List<DgErrorMessageDetails> getErrorLog(Integer arg0) throws DgException {
        throw notServed("getErrorLog");
    }

    @Override
    public boolean changeMaskingAction(Integer arg0, String arg1) throws DgException {
        throw notServed("changeMaskingAction");
    }

    @Override
    public List<DgInvalidColumnDetails> getInvalidColumns(List<DgColumnDetails> arg0, DgConnection arg1) throws DgException {
        throw notServed("getInvalidColumns");
    }

}
