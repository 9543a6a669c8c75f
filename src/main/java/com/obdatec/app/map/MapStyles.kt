/*
 * Holds the map style URLs passed as mapbox_url; every layer in BaseLayers uses Satellite or
 * Terrain.
 */
package com.obdatec.app.map

enum class MapStyles(val value: String) {
    Satellite("mapbox://styles/example-user/ck9dkhbuh0imw1in1ppx9vf58") ,
    Terrain("mapbox://styles/example-user/cjpm086jo081o2sou10rcvjjj"),
    SatelliteProperty ("mapbox://styles/example-user/cjs4u5wpn0sir1fnjvcwwvg48?fresh=true")
    ;
}
