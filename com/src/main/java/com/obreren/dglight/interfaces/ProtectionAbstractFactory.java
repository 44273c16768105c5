/*
 * Factory contract that returns a Protection from createProtector.
 */
package com.obreren.dglight.interfaces;

import com.obreren.dglight.abstractclass.Protection;

public interface ProtectionAbstractFactory {
    Protection createProtector();
}
