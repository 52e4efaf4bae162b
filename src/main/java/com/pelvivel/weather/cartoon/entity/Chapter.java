/*
 * Holds one chapter of a comic as strings. The getters for the free and read flags replace a null
 * or empty value with a default and store that default back into the field.
 */
package com.pelvivel.weather.cartoon.entity;

import android.text.TextUtils;

public class Chapter {
    public String addtime;
    public String book_id;
    public String chapter_name;
    public String chaptercover;
    public String chapterorder;
    public String id;
    public String is_read;
    /**
     * Starts as "0", but getFree turns a later null or empty value into "1", so an explicit empty
     * set reads differently from the initial state.
     */
    public String free = "0";

    public String getAddtime() {
        return addtime;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getChaptercover() {
        return chaptercover;
    }

    public String getChapterorder() {
        return chapterorder;
    }

    public String getFree() {
        // Writes the default back, so after the first call the field itself holds "1" instead of
        // null or empty.
        if(TextUtils.isEmpty(free)){
            free = "1";
        }
        return free;
    }

    public String getId() {
        return id;
    }

    public String getIs_read() {
        // A null or empty read state becomes "0" and is stored in the field, so this getter also
        // changes the object.
        if(TextUtils.isEmpty(is_read)){
            is_read = "0";
        }
        return is_read;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChaptercover(String chaptercover) {
        this.chaptercover = chaptercover;
    }

    public void setChapterorder(String chapterorder) {
        this.chapterorder = chapterorder;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }
}
