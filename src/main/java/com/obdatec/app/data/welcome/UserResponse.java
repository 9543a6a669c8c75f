package com.obdatec.app.data.welcome;

/**
 * Reply type of APIService's checkIfReturningUser call (POST user/login/email), which nothing
 * makes; no field of it is read.
 */
public class UserResponse {
}
