/*
 * Builds the fixed list of base maps offered to the user, each a MapBaseLayer with its tile URL,
 * map style, lock, offline and contour flags. The HD layers' tile URL is assembled from the
 * imagery token, the user id and the pro status as they are at call time, so a list built earlier
 * keeps the values it was built with. Every call makes new objects. The returned order is the
 * order of the list literal at the end, not the order of declaration.
 */
package com.obdatec.app.map

import com.obdatec.app.MainActivity
import com.obdatec.app.api.predeprecation.VexcelAPI
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController

class BaseLayers {

    /**
     * Returns 12 layers; the enum's EsriTerrain and SatelliteProperty kinds get no entry here.
     */
    fun getBaseLayers(): ArrayList<MapBaseLayer> {
        // The imagery service's token, from its sign-in at start (HexagonAPI), goes into the HD
        // layers' tile URL.
        val hexagonToken = HexagonAPI().getHexagonString()
        VexcelAPI().getVexcelString()
        val userId = UserDefaultsController.getUserId()
        // Falls back to false when there is no main activity or no subscription manager, so the
        // URL always carries an is_pro value.
        val isPro = MainActivity.Companion.activityMain?.subscriptionLevelManager?.isPro()?: false
        // This template orders its slots {z}/{x}/{y}, while the ArcGIS tile URLs below use
        // {z}/{y}/{x}.
        val hexagonUrl = "https://tiles.example/v1/satellite/{z}/{x}/{y}?token=$hexagonToken&user_id=$userId&is_pro=$isPro"

        // Both HD layers are locked and not offline, and they share hexagonUrl and the Satellite
        // style; apart from their ids and texts, only show_contours sets the contour variant
        // apart.
        val hexLayer = MapBaseLayer(base_layer = MapBaseLayers.Hex, slug = "hex", name = "HuntWise HD Satellite", desc = "The most up-to-date satellite imagery for the United States that is consistant across zoom levels.  Most states are between 0-3 years old.",
            img_src = "huntwise_sat" , show_contours = false, default_map = 0, is_available_offline = false, is_locked = true, wms_url = hexagonUrl, mapbox_url = MapStyles.Satellite.value, placeholder = "end-placeholder")
        val hexLayerContours = MapBaseLayer(base_layer = MapBaseLayers.HexContour, slug = "hex-contours", name = "HuntWise HD Satellite + Contours", desc = "HuntWise HD Satellite layer with contour intervals every 30ft appox.",
            img_src = "huntwise_sat_topo" , show_contours = true, default_map = 0, is_available_offline = false, is_locked = true, wms_url = hexagonUrl, mapbox_url = MapStyles.Satellite.value, placeholder = "end-placeholder")
        // The basic satellite pair has a null tile URL and is unlocked and, unlike the HD and ESRI
        // pairs, available offline.
        val satLayer = MapBaseLayer(base_layer = MapBaseLayers.Satellite, slug = "satellite", name = "Basic Satellite", desc = "Detailed satellite map. May be between 2 and 12 years old. Available for offline use.",
            img_src = "basic_sat" , show_contours = false, default_map = 0, is_available_offline = true, is_locked = false, wms_url = null, mapbox_url = MapStyles.Satellite.value, placeholder = "end-placeholder")
        val satLayerContours = MapBaseLayer(base_layer = MapBaseLayers.SatelliteContours, slug = "satellite-contours", name = "Basic Satellite + Contours", desc = "Basic Satellite Map with contour intervals every 30ft appox.",
            img_src = "basic_sat_contour" , show_contours = true, default_map = 0, is_available_offline = true, is_locked = false, wms_url = null, mapbox_url = MapStyles.Satellite.value, placeholder = "end-placeholder")

        // The ESRI pair is unlocked but online only, and its contour variant reuses the same
        // World_Imagery tile URL.
        val esriSatellite = MapBaseLayer(base_layer = MapBaseLayers.EsriSatellite, slug = "esri-satellite", name = "ESRI Satellite", desc = "ESRI World Imagery has less detail than Basic Satellite but in many cases morxe up-to-date imagery.",
            img_src = "esri_sat" , show_contours = false, default_map = 0, is_available_offline = false, is_locked = false, wms_url = "https://services.arcgisonline.com/arcgis/rest/services/World_Imagery/MapServer/tile/{z}/{y}/{x}", mapbox_url = MapStyles.Satellite.value, placeholder = "end-placeholder")
        val esriSatelliteContours = MapBaseLayer(base_layer = MapBaseLayers.EsriSatelliteContours, slug = "esri-satellite-contours", name = "ESRI Satellite + Contours", desc = "ESRI Satellite Map with contour intervals every 30ft approx.",
            img_src = "esri_sat_contour" , show_contours = true, default_map = 0, is_available_offline = false, is_locked = false, wms_url = "https://services.arcgisonline.com/arcgis/rest/services/World_Imagery/MapServer/tile/{z}/{y}/{x}", mapbox_url = MapStyles.Satellite.value, placeholder = "end-placeholder")

        // Besides the basic satellite pair, the terrain pair holds the only offline entries; its
        // two layers use different placeholder names, country-label and middle-placeholder.
        val terrainLayer = MapBaseLayer(base_layer = MapBaseLayers.Terrain, slug = "terrain", name = "Basic Terrain", desc = "Hillshaded terrain map.  Available for offline use.",
            img_src = "basic_terrain" , show_contours = false, default_map = 1, is_available_offline = true, is_locked = false, wms_url = "", mapbox_url = MapStyles.Terrain.value, placeholder = "country-label")
        val terrainLayerContours = MapBaseLayer(base_layer = MapBaseLayers.TerrainContours, slug = "terrain-contours", name = "Basic Terrain + Contours", desc = "Terrain Map with contour intervals every 30ft appox.",
            img_src = "basic_terrain_contour" , show_contours = true, default_map = 1, is_available_offline = true, is_locked = false, wms_url = "", mapbox_url = MapStyles.Terrain.value, placeholder = "middle-placeholder")

        // The three topo layers are locked, online only, use the Terrain style with default_map 1,
        // and show no contours.
        val usgsTopo = MapBaseLayer(base_layer = MapBaseLayers.USGSTopo, slug = "usgs-topo", name = "USGS Topo", desc = "USGS Topo combines the most current data in The National Map and other public-domain data.",
            img_src = "usgs" , show_contours = false, default_map = 1, is_available_offline = false, is_locked = true, wms_url = "https://basemap.nationalmap.gov/arcgis/rest/services/USGSTopo/MapServer/tile/{z}/{y}/{x}", mapbox_url = MapStyles.Terrain.value, placeholder = "middle-placeholder")
        val esriTopo = MapBaseLayer(base_layer = MapBaseLayers.EsriTopo, slug = "esri-topo", name = "Esri Topo", desc = "This world topographic map includes boundaries, cities, water features, parks, landmarks, transportation, and buildings.",
            img_src = "esri" , show_contours = false, default_map = 1, is_available_offline = false, is_locked = true, wms_url = "https://services.arcgisonline.com/arcgis/rest/services/World_Topo_Map/MapServer/tile/{z}/{y}/{x}", mapbox_url = MapStyles.Terrain.value, placeholder = "middle-placeholder")
        val usaTopo = MapBaseLayer(base_layer = MapBaseLayers.USATopo, slug = "usa-topo", name = "USA Topo", desc = "Land cover and detailed topographic maps for the United States at multiple scales.",
            img_src = "usa_topo" , show_contours = false, default_map = 1, is_available_offline = false, is_locked = true, wms_url = "https://services.arcgisonline.com/arcgis/rest/services/USA_Topo_Maps/MapServer/tile/{z}/{y}/{x}", mapbox_url = MapStyles.Terrain.value, placeholder = "middle-placeholder")

        // Hillshade is locked with default_map 1 like the topo layers, yet it uses the Satellite
        // style and end-placeholder.
        var hillshadeLayer = MapBaseLayer(base_layer = MapBaseLayers.Hillshade, slug = "hillshade", name = "Hillshade (Lidar)", desc = "Grayscale image depicting bare earth surface. Generated from lidar data, creating a model to show topography without vegetation cover.",
            img_src = "hillshade_lidar_beta" , show_contours = false, default_map = 1, is_available_offline = false, is_locked = true, wms_url = "https://services.arcgisonline.com/arcgis/rest/services/Elevation/World_Hillshade/MapServer/tile/{z}/{y}/{x}", mapbox_url = MapStyles.Satellite.value, placeholder = "end-placeholder")


        // Each contour variant sits right after its plain layer, and hillshade comes fifth,
        // between the basic satellite and ESRI pairs.
        val baseLayers = arrayListOf(hexLayer, hexLayerContours, satLayer, satLayerContours, hillshadeLayer, esriSatellite, esriSatelliteContours
            , usgsTopo, usaTopo, esriTopo, terrainLayer, terrainLayerContours
        )
        return baseLayers
    }
}
