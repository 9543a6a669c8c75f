/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.obdatec.app.verification;

public class VerifyInfoDialog {

}
