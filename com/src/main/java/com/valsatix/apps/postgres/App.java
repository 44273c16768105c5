/*
 * Reads every row of the table named by the first argument through JDBC, with each value turned
 * into a string. If the configured connection user is on the blacklist, every cell is passed
 * through a detect-and-protect client before each row is printed. Configuration comes from Config,
 * which must load successfully before any database access.
 */
package com.valsatix.apps.postgres;

import com.obreren.dglight.PODClient;
import com.obreren.dglight.ProtectionService;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.interfaces.ProtectionBuilder;
import com.obreren.dglight.interfaces.ProtectionProvider;
import com.obreren.dglight.unstructured.EncryptionMarkerBean;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class App {

    /**
     * Matches either an unquoted identifier (a letter or underscore, then letters, digits,
     * underscores or dollars) or a double-quoted one with inner quotes doubled; both foo_1 and "My
     * ""T""" match.
     */
    private static final String IDENTIFIER_PART = "(?:[\\p{L}_][\\p{L}\\p{N}_$]*|\"(?:[^\"]|\"\")+\")";
    /**
     * Allows one to three dot-joined parts, such as t, s.t or d.s.t. Input like "t;x" fails.
     */
    private static final Pattern TABLE_NAME =
            Pattern.compile(IDENTIFIER_PART + "(?:\\." + IDENTIFIER_PART + "){0,2}");

    public static void main(String[] args) throws Exception {

        // With no arguments this throws ArrayIndexOutOfBoundsException.
        String table = args[0];
        Config config = null;
        try {
            // Only IOException leads to exit code 2. The IllegalStateException for a missing file
            // and the IllegalArgumentException for a bad jdbc.url propagate out of main.
            config = new Config();
        } catch (IOException e) {
            System.err.println("Cannot read configuration. Make sure config.properties is on classpath");
            System.exit(2);
        }
        String jdbcUrl = config.jdbcUrl;
        // Loads the PostgreSQL driver class so DriverManager can resolve the URL.
        Class.forName("org.postgresql.Driver");
        List<List<String>> dataSet = getDataSet(jdbcUrl, table);

        ProtectionProvider provider = ProtectionService.getProtectionProvider("Character");
        ProtectionBuilder builder = provider.getBuilder();
        builder.setParamValue("maskDirection", "right");
        builder.setParamValue("maskCharacter", "X");
        builder.setParamValue("numberOfCharacters", "7");
        // Both build() calls use the same three parameters, so dash-separated social security
        // values get the same protection as the default type.
        PODClient client =
                new PODClient.Builder()
                        .addPolicy(Collections.singletonList(PolicyEnum.ALL))
                        .addEncryptionMarker(new EncryptionMarkerBean())
                        .overrideSensitivetypeprotection(
                                Collections
                                    .singletonMap(SensitiveTypesEnum.SOCIAL_SECURITY_DASH_SEPARATION,
                                            builder.build()))
                        .addProtectionType(builder.build()).build();

        // Decided once per run by a substring test. For example, blacklist [analyst1] and a URL
        // containing user=analyst1 gives true for every cell.
        boolean shouldMask = config.aclBlackList.stream().anyMatch(user -> jdbcUrl.contains("user=" + user));
        List<List<String>> result =  dataSet.stream().map(row -> {
                List<String> processedRow = row;
            if(shouldMask) {
                processedRow = row.stream().map(cell -> {
                    try {
                        return client.doDetectnProtect(cell);
                    } catch (IOException e) {
                        // A failed cell becomes the literal "null", which differs from the "NULL"
                        // that getDataSet writes for SQL nulls.
                        return "null";
                    }
                }).collect(Collectors.toList());
            }
            return processedRow;
        }).collect(Collectors.toList());

            result.forEach(System.out::println);
    }

    private static List<List<String>> getDataSet(String jdbcUrl, String table) throws SQLException {
        // A table name cannot be bound as a statement parameter, so it is checked against
        // TABLE_NAME before being spliced into the SQL text.
        if (table == null || !TABLE_NAME.matcher(table).matches()) {
            throw new IllegalArgumentException(String.format("Invalid table name: [%s]", table));
        }
        String selectStmt = String.format("Select * from %s", table);
        try (Connection conn = DriverManager.getConnection(jdbcUrl);
             PreparedStatement preparedStatement = conn.prepareStatement(selectStmt);
             ResultSet rs = preparedStatement.executeQuery()) {
        ResultSetMetaData metaData = rs.getMetaData();
        int columnCount = metaData.getColumnCount();
        List<List<String>> data = new ArrayList<>();
        while (rs.next()) {
            List<String> row = new ArrayList<>();
            // JDBC column indices start at 1, hence 1 through columnCount.
            for(int columnIndex = 1; columnIndex <= columnCount; columnIndex++) {
                Object object = rs.getObject(columnIndex);
                String value = object == null ? "NULL" : object.toString();
                row.add(value);
            }
            data.add(row);
        }
        return data;
        }
    }
}
