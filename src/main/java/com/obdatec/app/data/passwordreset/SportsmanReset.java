package com.obdatec.app.data.passwordreset;

/**
 * Reply to GET user/password/reset?token=. A successful reply means the reset token is still live;
 * no field of its body is read.
 */
public class SportsmanReset {
}
