/*
 * Empty class that declares no fields or methods.
 */
package com.obreren.crf.inference;

public class CRFNamesDetectorFactory {
}
