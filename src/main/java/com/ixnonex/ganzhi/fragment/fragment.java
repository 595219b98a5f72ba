/*
 * Public class with no fields, methods or declared constructor.
 */
package com.ixnonex.ganzhi.fragment;

public class fragment {
}
