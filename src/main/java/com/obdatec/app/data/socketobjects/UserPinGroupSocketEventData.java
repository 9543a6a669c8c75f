/*
 * Empty serializable type with no fields, so its instances carry no data.
 */
package com.obdatec.app.data.socketobjects;

import java.io.Serializable;

public class UserPinGroupSocketEventData implements Serializable {
}
