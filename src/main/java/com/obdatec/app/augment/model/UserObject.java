package com.obdatec.app.augment.model;

/**
 * Marks that a new account is being set up: GetStartedFragment puts a fresh one on
 * GetStartedActivity when the user starts creating an account. It carries no data.
 */
public class UserObject {

    public UserObject() {
    }
}
