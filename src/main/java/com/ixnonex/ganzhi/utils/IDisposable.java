/*
 * Declares one no-argument dispose method for implementing classes to provide.
 */
package com.ixnonex.ganzhi.utils;

public interface IDisposable {
    void dispose();
}
