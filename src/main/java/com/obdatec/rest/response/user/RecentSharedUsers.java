/*
 * Gives a list of UserModel entries its own Serializable type, with all list behaviour inherited
 * from ArrayList.
 */
package com.obdatec.rest.response.user;

import java.io.Serializable;
import java.util.ArrayList;

public class RecentSharedUsers extends ArrayList<UserModel> implements Serializable {
}
