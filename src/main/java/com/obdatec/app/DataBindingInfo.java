/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.obdatec.app;

public class DataBindingInfo {
}
