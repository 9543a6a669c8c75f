/*
 * Room type converters that turn a list of AccessUser into Gson JSON text and back again.
 */
package com.obdatec.app.augment.model.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdatec.app.pinGroups.AccessUser;

import java.lang.reflect.Type;
import java.util.List;

// Stores access user lists as JSON text in the database.
public class Converters {
    @TypeConverter
    public String fromOptionValuesList(List<AccessUser> optionValues) {
        // A null list becomes a null column, which toOptionValuesList maps back to null.
        if (optionValues == null) {
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so reading the text back yields AccessUser
        // objects rather than plain maps.
        Type type = new TypeToken<List<AccessUser>>() {}.getType();
        return gson.toJson(optionValues, type);
    }

    @TypeConverter
    public List<AccessUser> toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<AccessUser>>() {}.getType();
        return gson.fromJson(optionValuesString, type);
    }
}
