package com.obdatec.app.data.species;

/**
 * Reply type of APIService's GET species call, which nothing makes; no field of it is read.
 */
public class SportsmanSpecies {
}
