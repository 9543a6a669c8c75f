/*
 * Declares a serializable type with no fields or methods.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import java.io.Serializable;

public class RutFeedBackQuestions implements Serializable {
}
