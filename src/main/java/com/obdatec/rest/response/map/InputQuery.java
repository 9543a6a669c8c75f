package com.obdatec.rest.response.map;

/**
 * The query echoed back by the phone lookup service (Datafinder "input-query"). The app does not
 * read it, so no fields are mapped.
 */
public class InputQuery {
}
