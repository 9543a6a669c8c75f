package com.obdatec.app.data.logcreate;

/**
 * Reply to the log creation request. The log service only looks at the response status, so no
 * field of the body is read.
 */
public class SportsmanLogCreated {
}
