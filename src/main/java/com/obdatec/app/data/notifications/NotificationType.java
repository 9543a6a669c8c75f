/*
 * Six notification kinds, each tied to a fixed integer code from 1 to 6 that toInt returns.
 */
package com.obdatec.app.data.notifications;

public enum NotificationType {
    CUSTOM(1),
    FOLLOW(2),
    ACTIVITYLOG_LIKE(3),
    ACTIVITYLOG_COMMENT(4),
    ACTIVITYLOG_CREATED(5),
    MENTION(6);

    private int intValue;
    NotificationType(int value){
        intValue = value;
    }

    public int toInt(){
        return intValue;
    }
}
