package com.obdatec.app.properties;

/**
 * Process-wide holder of the property being looked at, handed from the property screen to the map
 * and the preview sheet.
 */
public class sPropertyManager {

    private static sPropertyManager propertyManager;
    private Property currentProperty;

    public static sPropertyManager getsPropertyManager() {
        if (propertyManager == null) {
            propertyManager = new sPropertyManager();
        }
        return propertyManager;
    }

    private sPropertyManager() {
    }

    public Property getCurrentProperty() {
        return currentProperty;
    }

    public void setCurrentProperty(Property currentProperty) {
        this.currentProperty = currentProperty;
    }
}
