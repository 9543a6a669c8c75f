/*
 * Mutable holder for one phase name string, set at construction and changeable through its setter.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

public class RutCastAdapterItem {

    private String rutPhase;

    public RutCastAdapterItem(String rutPhase){
        this.rutPhase = rutPhase;
    }

    public String getRutPhase() {
        return rutPhase;
    }

    public void setRutPhase(String rutPhase) {
        this.rutPhase = rutPhase;
    }
}
