/*
 * Maps one search filter from JSON via Gson: its name, variable and type, plus a list of
 * selectable values that each carry text, icon and value strings. Callers edit the value list in
 * place through add and removeValue. Both classes define equality by field content, so list
 * removal and hash lookups match on content, and both render themselves as JSON in toString, which
 * Value ordering is built on.
 */
package com.obdatec.rest.response.gear;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Filter {

    @SerializedName("name")
    private String name = null;

    @SerializedName("variable")
    private String variable = null;

    @SerializedName("type")
    private String type = null;

    /**
     * Starts as an empty list, so a constructed filter has a list to add to; add, removeValue and
     * isEmpty all act on this list, and getValues returns the list itself rather than a copy.
     */
    @SerializedName("values")
    private final List<Value> values = new ArrayList<>();


    public Filter() {
    }

    private Filter(String name, String variable, String type) {
        this.name = name;
        this.variable = variable;
        this.type = type;
    }

    public final String getName() {
        return name;
    }

    public final List<Filter.Value> getValues() {
        return values;
    }

    public String getVariable() {
        return variable;
    }

    public String getType() {
        return type;
    }

    /**
     * Compares with the constant first, so a null type gives false instead of throwing.
     */
    public boolean isRadio() {
        return "radio".equals(type);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this, Filter.class);
    }

    /**
     * Two filters are equal when name, variable and type all match, with null matching only null;
     * the values list is not compared, so filters holding different values still count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Filter filter = (Filter) o;

        if (this.getName() != null ?
                !this.getName().equals(filter.getName()) :
                filter.getName() != null) return false;
        else if (this.getVariable() != null ?
                !this.getVariable().equals(filter.getVariable()) :
                filter.getVariable() != null) return false;
        return this.getType() != null ?
                this.getType().equals(filter.getType()) :
                filter.getType() == null;
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, each null field
     * adding 0, so equal filters share a hash.
     */
    @Override
    public int hashCode() {
        int result = getName() != null ? getName().hashCode() : 0;
        result = 31 * result + (getVariable() != null ? getVariable().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    /**
     * Removes the first value that is equal by text, icon and value, not by identity.
     */
    public void removeValue(Value value) {
        getValues().remove(value);
    }

    public void add(Value value) {
        getValues().add(value);
    }

    public boolean isEmpty() {
        return getValues().size() == 0;
    }

    public class Value implements Comparable {
        @SerializedName("text")
        private final String text = null;

        @SerializedName("icon")
        private final String icon = null;

        @SerializedName("value")
        private final String value = null;

        public final String getText() {
            return this.text;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return new Gson().toJson(this, Value.class);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Value value = (Value) o;

            if (this.getText() != null ?
                    !this.getText().equals(value.getText()) :
                    value.getText() != null) return false;
            else if (this.getIcon() != null ?
                    !this.getIcon().equals(value.getIcon()) :
                    value.getIcon() != null) return false;
            return this.getValue() != null ?
                    this.getValue().equals(value.getValue()) :
                    value.getValue() == null;
        }

        @Override
        public int hashCode() {
            int result = getText() != null ? getText().hashCode() : 0;
            result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
            result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
            return result;
        }

        /**
         * Orders values by comparing the JSON text from each object's toString lexicographically,
         * so values with the same text and icon are ordered by their value strings; a null
         * argument throws NullPointerException.
         */
        @Override
        public int compareTo(Object o) {
            return this.toString().compareTo(o.toString());
        }
    }
}
