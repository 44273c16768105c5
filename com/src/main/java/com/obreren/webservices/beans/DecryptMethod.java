/*
 * Declares no members; all its state and behaviour come from DgResource.
 */
package com.obreren.webservices.beans;

public class DecryptMethod extends DgResource {

}
