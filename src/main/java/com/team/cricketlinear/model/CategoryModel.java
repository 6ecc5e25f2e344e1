/*
 * Holds one item of the server content as string fields, plus nested items of the same type. There
 * is no constructor and there are no setters, so every value comes from deserialization. Any key
 * the JSON lacks stays null. Each getter returns its field unchanged.
 */
package com.team.cricketlinear.model;

import java.util.List;

/** One nested item of the content (popups, dialogs, banners, list items, spin blocks); Gson fills it. */
public class CategoryModel {
    private String id;
    private String title;
    private String description;
    private String btnName;
    private String image;
    private String icon;
    private String url;
    private String packagename;
    /**
     * Kept as a string, so any check on it must compare text rather than test a boolean.
     */
    private String isShowEverytime;
    private String type;
    private String timer;
    private String bgColor;
    private String textColor;
    private String note;
    private String logo;
    private String backImage;
    private String frontImage;
    /**
     * A string flag, like isShowEverytime.
     */
    private String isShowIndstrial;
    private String adFailUrl;
    /**
     * Nests items of this same type, so one item can carry a whole list of child items.
     */
    private List<CategoryModel> block;
    private CategoryModel topAds;
    private CategoryModel bottemBanner;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getBtnName() { return btnName; }
    /**
     * CategoryListAdapter shows this image, and falls back to icon when it is null or empty.
     */
    public String getImage() { return image; }
    public String getIcon() { return icon; }
    /**
     * openNotificationData opens this link; when it is null or empty, a tap does nothing.
     */
    public String getUrl() { return url; }
    public String getPackagename() { return packagename; }
    public String getIsShowEverytime() { return isShowEverytime; }
    public String getType() { return type; }
    public String getTimer() { return timer; }
    public String getBgColor() { return bgColor; }
    public String getTextColor() { return textColor; }
    public String getNote() { return note; }
    public String getLogo() { return logo; }
    public String getBackImage() { return backImage; }
    public String getFrontImage() { return frontImage; }
    public String getIsShowIndstrial() { return isShowIndstrial; }
    public String getAdFailUrl() { return adFailUrl; }
    public List<CategoryModel> getBlock() { return block; }
    public CategoryModel getTopAds() { return topAds; }
    public CategoryModel getBottemBanner() { return bottemBanner; }
}
