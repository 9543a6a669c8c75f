/*
 * Lists the accessor pairs for UserPinNote, a note tied to a user pin by both the pin's id and its
 * slug.
 */
package io.realm;

/**
 * One realmGet$ and realmSet$ pair per stored field of UserPinNote.
 */
public interface com_obdatec_rest_response_notes_UserPinNoteRealmProxyInterface {
    /**
     * Two identifiers are kept: a primitive int id and a boxed Double userPinNoteID, which may be
     * null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public Double realmGet$userPinNoteID();
    public void realmSet$userPinNoteID(Double value);
    public String realmGet$userPinNoteSlug();
    public void realmSet$userPinNoteSlug(String value);
    /**
     * userPinID and userPinSlug are Strings, the same names and types UserPinVisibility uses for a
     * pin.
     */
    public String realmGet$userPinID();
    public void realmSet$userPinID(String value);
    public String realmGet$userPinSlug();
    public void realmSet$userPinSlug(String value);
    public String realmGet$userID();
    public void realmSet$userID(String value);
    public String realmGet$userPinNote();
    public void realmSet$userPinNote(String value);
    public String realmGet$createdTs();
    public void realmSet$createdTs(String value);
    public String realmGet$lastModifiedTs();
    public void realmSet$lastModifiedTs(String value);
    /**
     * isDeleted and isPrivate are boxed Booleans and may be null.
     */
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$isPrivate();
    public void realmSet$isPrivate(Boolean value);
}
