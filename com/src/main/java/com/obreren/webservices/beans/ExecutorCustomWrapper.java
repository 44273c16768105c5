/*
 * Empty class: it declares no fields or methods and holds no state.
 */
package com.obreren.webservices.beans;

public class ExecutorCustomWrapper {

}
