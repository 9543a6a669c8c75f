package com.obdatec.app.augment.model;

/**
 * Reply to POST user/validation-code. Callers only check that a body arrived with a success
 * status, so no field of it is read.
 */
public class SendValidationReponse {
}
