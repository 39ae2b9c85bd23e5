/*
 * Exposes the integer tier that a health kit item carries.
 */
package com.veldemex.recoveryhungertweaks.item;

public interface IHealthKit {
    int getKitTier();
}
