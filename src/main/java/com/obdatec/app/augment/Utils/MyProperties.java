package com.obdatec.app.augment.Utils;

public class MyProperties {

    private static MyProperties mInstance = null;
    // use this to determine if facebook is the login type
    public boolean isWayFacebook;


    protected MyProperties(){}

    /**
     * Synchronized, so two threads calling this first at the same time still share one instance.
     */
    public static synchronized MyProperties getInstance() {
        if(null == mInstance){
            mInstance = new MyProperties();
        }
        return mInstance;
    }
}
