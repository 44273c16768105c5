/*
 * Holds an HDFS server name, a port and a directory name. The fields are package-private, so
 * same-package code can set them without the setters. port starts at 0 until it is set.
 */
package com.obreren.webservices.beans;

public class DgHadoopFilePathData {

    String hdfsServer;
    int port;
    String dirName;

    public String getHdfsServer() {
        return hdfsServer;
    }

    public void setHdfsServer(String hdfsServer) {
        this.hdfsServer = hdfsServer;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }
}
