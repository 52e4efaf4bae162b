/*
 * Carries one loaded chapter: its image list, the id of the chapter shown, and the id and title of
 * the next chapter. It also holds an ad config for the whole chapter, which is separate from the
 * per-image ad_config in ChapterImage. Fields are public, and the getters return the stored
 * references.
 */
package com.pelvivel.weather.cartoon.entity;

import com.pelvivel.weather.admi.entity.PostConfig;

import java.util.List;

public class ChapterInfo {
    public PostConfig ad_item_config;
    /**
     * Each entry picks its own layout through getItemType; the list is null if never set.
     */
    public List<ChapterImage>list;
    public String next_chapter_id;
    public String next_chapter_title;
    public String now_chapter_id;

    public PostConfig getAd_item_config() {
        return ad_item_config;
    }

    public List<ChapterImage> getList() {
        return list;
    }

    public String getNext_chapter_id() {
        return next_chapter_id;
    }

    public String getNext_chapter_title() {
        return next_chapter_title;
    }

    public String getNow_chapter_id() {
        return now_chapter_id;
    }

    public void setAd_item_config(PostConfig ad_item_config) {
        this.ad_item_config = ad_item_config;
    }

    public void setList(List<ChapterImage> list) {
        this.list = list;
    }

    public void setNext_chapter_id(String next_chapter_id) {
        this.next_chapter_id = next_chapter_id;
    }

    public void setNext_chapter_title(String next_chapter_title) {
        this.next_chapter_title = next_chapter_title;
    }

    public void setNow_chapter_id(String now_chapter_id) {
        this.now_chapter_id = now_chapter_id;
    }
}
