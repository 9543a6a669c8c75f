/*
 * Declares an empty class with no fields or methods.
 */
package com.obdatec.app.pinGroups;

public class AccessUsers {
}
