/*
 * Empty class in the detail package, with no fields or methods.
 */
package com.ixnonex.ganzhi.activity.detail;

public class ss {
}
