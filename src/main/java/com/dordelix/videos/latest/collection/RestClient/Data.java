/*
 * One video entry, which Gson fills from videos.json by field name; a key missing from the JSON
 * leaves its field null.
 */
package com.dordelix.videos.latest.collection.RestClient;

public class Data {

    private String id;
    private String vID;
    private String title;
    private String thumbnil;

    public String getId() {
        return id;
    }

    public String getvID() {
        return vID;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnil() {
        return thumbnil;
    }
}
