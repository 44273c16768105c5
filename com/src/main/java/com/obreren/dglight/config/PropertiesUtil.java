/*
 * Loads database connection settings into a ConfigProperties object during construction. It reads
 * dbhostname, dbschemaname, dbusername and dbpassword from config.properties in the parent
 * directory of this class's code source location. If that file does not exist, the same four names
 * are read from environment variables instead.
 */
package com.obreren.dglight.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Properties;

public class PropertiesUtil {
    Properties prop = new Properties();

    ConfigProperties properties = new ConfigProperties();

    public ConfigProperties getProperties() {
        return properties;
    }

    public void setProperties(ConfigProperties properties) {
        this.properties = properties;
    }

    public PropertiesUtil() {

        File jarPath;
        try {
            jarPath= new File(PropertiesUtil.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (URISyntaxException | IllegalArgumentException e) {
            // When the location URL cannot become a file URI, its raw path is used instead, and
            // that path keeps any percent escapes.
            jarPath= new File(PropertiesUtil.class.getProtectionDomain().getCodeSource().getLocation().getPath());
        }
        // The parent is taken whether the location is a jar file or a classes directory, so the
        // file is looked for beside the jar or one level above the classes directory.
        String propertiesPath=jarPath.getParentFile().getAbsolutePath();

        File f = new File(propertiesPath + "/config.properties");
        if (f.exists()) {
            FileInputStream in = null;

            try {
                in = new FileInputStream(propertiesPath + "/config.properties");
                prop.load(in);
                properties.setHostname(prop.getProperty("dbhostname"));
                properties.setSchemaname(prop.getProperty("dbschemaname"));
                properties.setDbpassword(prop.getProperty("dbpassword"));
                properties.setDbusername(prop.getProperty("dbusername"));

            } catch (FileNotFoundException e) {
                // Read errors are only printed, and the settings are then not updated from the
                // file.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        else{
            System.out.println("Setting properties from lambda environment " + System.getenv("dbhostname"));
            properties.setHostname(System.getenv("dbhostname"));
            properties.setSchemaname(System.getenv("dbschemaname"));
            properties.setDbpassword(System.getenv("dbpassword"));
            properties.setDbusername(System.getenv("dbusername"));
        }
    }
}
