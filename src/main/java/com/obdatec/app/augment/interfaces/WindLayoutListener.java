/*
 * Declares one argument-free callback, actionWind, for a wind layout.
 */
package com.obdatec.app.augment.interfaces;

public interface WindLayoutListener {
     void actionWind();
}
