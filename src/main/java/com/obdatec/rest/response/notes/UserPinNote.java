/*
 * Represents one pin note stored in three ways: as the Room entity for pin_note_table, as a Gson
 * object whose JSON keys come from the SerializedName annotations, and as a Realm object. Each
 * public getter and setter calls a realmGet$ or realmSet$ method, and those read or write the
 * matching field directly. MarkerNoteDao_Impl fills instances through the setters and reads them
 * back through the getters. The constructor touches Realm only when the instance is a
 * RealmObjectProxy.
 */
package com.obdatec.rest.response.notes;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_obdatec_rest_response_notes_UserPinNoteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@Entity(tableName = "pin_note_table")
@SuppressWarnings("WeakerAccess")
public class UserPinNote extends RealmObject implements Serializable,
        com_obdatec_rest_response_notes_UserPinNoteRealmProxyInterface
{

    /**
     * An id of 0 makes the DAO insert bind NULL so SQLite picks the id. The DAO's insert returns
     * nothing, so this object keeps 0 afterwards.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Kept as a nullable Double and written to the database as a floating-point value.
     */
    @SerializedName("user_pin_note_id")
    private Double userPinNoteID;

    @SerializedName("user_pin_note_slug")
    private String userPinNoteSlug;

    @SerializedName("user_pin_id")
    private String userPinID;

    @SerializedName("user_pin_slug")
    private String userPinSlug;

    @SerializedName("user_id")
    private String userID;

    @SerializedName("user_pin_note")
    private String userPinNote;

    /**
     * Both timestamps are plain strings that are stored and returned unchanged, with no parsing.
     */
    @SerializedName("created_ts")
    private String createdTs;

    @SerializedName("last_modified_ts")
    private String lastModifiedTs;

    /**
     * Boxed Booleans give three states, null, true and false, stored as NULL, 1 and 0.
     */
    @SerializedName("is_deleted")
    private Boolean isDeleted;

    @SerializedName("is_private")
    private Boolean isPrivate;

    /**
     * The accessors go through realmGet$ and realmSet$ instead of the fields, so a subclass that
     * overrides those methods changes what every getter and setter sees.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public Double getUserPinNoteID() {
        return realmGet$userPinNoteID();
    }

    public void setUserPinNoteID(Double userPinNoteID) {
        realmSet$userPinNoteID(userPinNoteID);
    }

    public String getUserPinNoteSlug()
    { return realmGet$userPinNoteSlug(); }

    public void setUserPinNoteSlug(String userPinNoteSlug)
    { realmSet$userPinNoteSlug(userPinNoteSlug); }

    /**
     * A plain new UserPinNote() skips the proxy branch and starts with id 0 and all other fields
     * null, which is how the DAO builds each row before setting its fields.
     */
    public UserPinNote() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUserPinID()
    {
        return realmGet$userPinID();
    }

    public void setUserPinID(String userPinID) {
        realmSet$userPinID(userPinID);
    }

    public String getUserPinSlug()
    { return realmGet$userPinSlug(); }

    public void setUserPinSlug(String userPinSlug)
    { realmSet$userPinSlug(userPinSlug); }

    public String getUserID()
    { return realmGet$userID(); }

    public void setUserID(String userID)
    { realmSet$userID(userID); }

    public String getUserPinNote() {
        return realmGet$userPinNote();
    }

    public void setUserPinNote(String userPinNote) {
        realmSet$userPinNote(userPinNote);
    }

    public String getCreatedTs() {
        return realmGet$createdTs();
    }

    public void setCreatedTs(String createdTs) {
        realmSet$createdTs(createdTs);
    }

    public String getLastModifiedTs() {
        return realmGet$lastModifiedTs();
    }

    public void setLastModifiedTs(String lastModifiedTs) {
        realmSet$lastModifiedTs(lastModifiedTs);
    }

    /**
     * getDeleted and setDeleted map to the isDeleted field, which the DAO stores in the is_deleted
     * column.
     */
    public Boolean getDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(Boolean deleted) {
        realmSet$isDeleted(deleted);
    }

    public Boolean getPrivate() {
        return realmGet$isPrivate();
    }

    public void setPrivate(Boolean aPrivate) {
        realmSet$isPrivate(aPrivate);
    }

    /**
     * In this class, each realmGet$ returns its field and each realmSet$ assigns it, with no
     * checks or conversion.
     */
    @Override
    public String realmGet$createdTs() {
        return createdTs;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public Boolean realmGet$isPrivate() {
        return isPrivate;
    }

    @Override
    public String realmGet$lastModifiedTs() {
        return lastModifiedTs;
    }

    @Override
    public String realmGet$userID() {
        return userID;
    }

    @Override
    public String realmGet$userPinID() {
        return userPinID;
    }

    @Override
    public String realmGet$userPinNote() {
        return userPinNote;
    }

    @Override
    public Double realmGet$userPinNoteID() {
        return userPinNoteID;
    }

    @Override
    public String realmGet$userPinNoteSlug() {
        return userPinNoteSlug;
    }

    @Override
    public String realmGet$userPinSlug() {
        return userPinSlug;
    }

    @Override
    public void realmSet$createdTs(String createdTs) {
        this.createdTs = createdTs;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$isPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public void realmSet$lastModifiedTs(String lastModifiedTs) {
        this.lastModifiedTs = lastModifiedTs;
    }

    @Override
    public void realmSet$userID(String userID) {
        this.userID = userID;
    }

    @Override
    public void realmSet$userPinID(String userPinID) {
        this.userPinID = userPinID;
    }

    @Override
    public void realmSet$userPinNote(String userPinNote) {
        this.userPinNote = userPinNote;
    }

    @Override
    public void realmSet$userPinNoteID(Double userPinNoteID) {
        this.userPinNoteID = userPinNoteID;
    }

    @Override
    public void realmSet$userPinNoteSlug(String userPinNoteSlug) {
        this.userPinNoteSlug = userPinNoteSlug;
    }

    @Override
    public void realmSet$userPinSlug(String userPinSlug) {
        this.userPinSlug = userPinSlug;
    }
}
