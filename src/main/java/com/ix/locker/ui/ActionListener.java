/*
 * One-method callback through which views pass an int action code to the lock.
 */
package com.ix.locker.ui;

/**
 * Receives the lock's action codes (dial, SMS, camera, sound modes, quick camera) from its parts.
 */
public interface ActionListener {
    void onAction(int action);
}
