/*
 * Holds styling values as strings: a gradient given by start color, end color and angle, plus
 * background, tab and more-text colors. Nothing here parses or checks them; they stay raw strings
 * until a caller converts them.
 */
package com.pelvivel.weather.cartoon.entity;

public class ItemStyle {
    public String angle;//渐变方向
    public String categoryColor;//背景颜色
    public String endColor;//渐变结束颜色
    public String moreColor;//更多的字体颜色
    public String startColor;//渐变开始颜色
    public String tabColor;//tab的颜色

    public String getAngle() {
        return angle;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public String getMoreColor() {
        return moreColor;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getTabColor() {
        return tabColor;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setMoreColor(String moreColor) {
        this.moreColor = moreColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public void setTabColor(String tabColor) {
        this.tabColor = tabColor;
    }
}
