/*
 * Declares an empty class with no fields or methods beyond the default constructor.
 */
package com.obreren.webservices.beans.dgmonitor;

public class DgMonitorAppStatusWrapper {

}
