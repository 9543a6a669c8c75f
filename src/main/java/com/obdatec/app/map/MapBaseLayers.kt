/*
 * Numbers each base map kind from 0 to 13; MapBaseLayer copies value into its id.
 */
package com.obdatec.app.map

enum class MapBaseLayers (val value: Int) {
    Satellite(0),
    SatelliteContours(1),
    EsriSatellite(2),
    EsriSatelliteContours(3),
    Terrain(4),
    TerrainContours(5),
    USGSTopo(6),
    EsriTopo(7),
    EsriTerrain(8),
    USATopo(9),
    Hex(10),
    HexContour(11),
    SatelliteProperty(12),
    Hillshade(13)
}
