/*
 * Loads config.properties from the working directory into the user blacklist and JDBC URL, then
 * checks the URL's shape. A missing file raises IllegalStateException and a malformed URL raises
 * IllegalArgumentException, both from the constructor.
 */
package com.valsatix.apps.postgres;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

class Config {

    List<String> aclBlackList = Arrays.asList("analyst1");
    String jdbcUrl;

    Config() throws IOException, URISyntaxException {
        readConfig();
    }

    private void readConfig() throws IOException {
        // Both this path and the one opened below resolve against the working directory, not the
        // classpath.
        File configFile = new File("config.properties");
        if(configFile.exists()) {
            Properties prop = new Properties();
            try (InputStream inputStream = new FileInputStream("./config.properties")) {
                prop.load(inputStream);
            }
            String aclBlackListStr = prop.getProperty("users.blacklist", "analyst1");
            // Comma-split with trimming, so "a, b" yields "a" and "b".
            this.aclBlackList = Arrays.stream(aclBlackListStr.split(",")).map(String::trim).collect(Collectors.toList());
            this.jdbcUrl = prop.getProperty("jdbc.url");
            validate();
        } else {
            throw new IllegalStateException(String.format("Cannot read config, make sure [%s] exists", configFile.getAbsoluteFile()));
        }
    }

    private void validate() {
        if(this.jdbcUrl == null || !this.jdbcUrl.matches("jdbc:postgresql://.*:\\d{1,5}/.*?user=.*&password=.*")) {
            throw new IllegalArgumentException("jdbc.url should be of the form: jdbc:postgresql://HOSTNAME:PORT/DATABASE?user=USERNAME&password=PASSWORD");
        }
    }
}
