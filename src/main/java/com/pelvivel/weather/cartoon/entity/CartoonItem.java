/*
 * Holds one comic list entry as plain string fields, a category list and an item type, and tells a
 * multi-type adapter which layout the entry needs. The type is derived on each call from
 * item_category, a field inherited from CartoonBase, and not from the itemType field, so
 * setItemType does not change what getItemType returns. Counts, ids and flags are all kept as
 * strings.
 */
package com.pelvivel.weather.cartoon.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CartoonItem extends CartoonBase implements MultiItemEntity {

    /**
     * Type codes returned by getItemType; UNKNOWN is the fallback for any item_category other than
     * empty, "1", "2" or "3".
     */
    public static final int DATA_ITEM_UNKNOWN = 0;
    public static final int DATA_ITEM_BOOK = 1;//图书
    public static final int DATA_ITEM_AD = 2;//广告
    public static final int DATA_ITEM_NATIVE = 3;
    public String addtime;
    /**
     * Null until set; the getter hands back this same list instance.
     */
    public List<Category>category;
    public String chapters;
    /**
     * Sent as the "cover" extra when CartoonClassActivity opens the detail screen for this entry.
     */
    public String cover;
    public String cover_down_path;
    public String coverl;
    public String coverl_down_path;
    public String free_num;
    public String fullflag_other;
    public String hot;
    public String hot_const;
    /**
     * Sent as the "id" extra when an entry without a jump_url is tapped in CartoonClassActivity.
     */
    public String id;
    public String intro;
    /**
     * When non-empty, a tap in the class list opens this link instead of the detail screen.
     */
    public String jump_url;//跳转链接
    /**
     * Written by setItemType but never read by getItemType.
     */
    public int itemType;
    public String last_volume;
    public String old_book_id;
    public String read;
    public String status;
    public String tags;
    public String title;


    public String getAddtime() {
        return addtime;
    }

    public List<Category>getCategory() {
        return category;
    }

    public String getChapters() {
        return chapters;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_down_path() {
        return cover_down_path;
    }

    public String getCoverl() {
        return coverl;
    }

    public String getCoverl_down_path() {
        return coverl_down_path;
    }

    public String getFree_num() {
        return free_num;
    }

    public String getFullflag_other() {
        return fullflag_other;
    }

    public String getHot() {
        return hot;
    }

    public String getHot_const() {
        return hot_const;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    @Override
    public int getItemType() {
        // A null or empty category counts as a book, so entries without the field still render as
        // books.
        if(TextUtils.isEmpty(item_category)){
            return DATA_ITEM_BOOK;
        }
        // Matching is exact on the string: "2" gives DATA_ITEM_AD, while "4" or " 2" fall through
        // to DATA_ITEM_UNKNOWN.
        switch (item_category){
            case "1":
                return DATA_ITEM_BOOK;
            case "2":
                return DATA_ITEM_AD;
            case "3":
                return DATA_ITEM_NATIVE;
        }
        return DATA_ITEM_UNKNOWN;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getLast_volume() {
        return last_volume;
    }

    public String getOld_book_id() {
        return old_book_id;
    }

    public String getRead() {
        return read;
    }

    public String getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setCategory(List<Category>category) {
        this.category = category;
    }

    public void setChapters(String chapters) {
        this.chapters = chapters;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_down_path(String cover_down_path) {
        this.cover_down_path = cover_down_path;
    }

    public void setCoverl(String coverl) {
        this.coverl = coverl;
    }

    public void setCoverl_down_path(String coverl_down_path) {
        this.coverl_down_path = coverl_down_path;
    }

    public void setFree_num(String free_num) {
        this.free_num = free_num;
    }

    public void setFullflag_other(String fullflag_other) {
        this.fullflag_other = fullflag_other;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setHot_const(String hot_const) {
        this.hot_const = hot_const;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Only stores the value; the type the adapter sees still comes from item_category.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setLast_volume(String last_volume) {
        this.last_volume = last_volume;
    }

    public void setOld_book_id(String old_book_id) {
        this.old_book_id = old_book_id;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
