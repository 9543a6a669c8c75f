/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obdatec.app.map.MapMenu;

public final class MapSublayerAdapter$$ExternalSyntheticBackport0 {
}
