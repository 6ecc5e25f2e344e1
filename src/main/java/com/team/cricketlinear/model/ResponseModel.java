/*
 * Holds the whole answer of one content request. Its text settings, lists and single items are
 * read by the screens after the JSON is parsed. SplashScreenActivity copies the ad fields of the
 * home response into the "ADS" preferences, and AdConfigHelper reads them back from there rather
 * than from this object. Keys missing from a response leave their field null, so callers check
 * before use.
 */
package com.team.cricketlinear.model;

import java.util.List;

/** The content the server sends (home, more apps, notifications, one match); Gson fills it. */
public class ResponseModel {
    private String isShowMoreApps;
    private String homeDilogeTitle;
    private String homeDilogeNote;
    /**
     * Opened by ActionClickListener in mode 1 when its target is this model.
     */
    private String newsUrl;
    private String offerListMain;
    private String nativeAdType;
    private String privacyPolicy;
    private String homeSiteUrl;
    private String mailId;
    private String homeNote;
    private String buttomeNote;
    /**
     * A plain string, so any version comparison is done by the reader.
     */
    private String appVersion;
    /**
     * showUpdateDialog treats only the exact text "1" as a forced update; any other value, null
     * included, leaves the dialog optional.
     */
    private String isForupdate;
    private String appUrl;
    private String updateMessage;
    private String teamNote;
    private String topImage;
    private String topUrl;
    private String adFailUrl;
    private String shareImage;
    private String shareText;
    /**
     * Stored under "googleStatus" in ADS and read back by AdConfigHelper.getGoogleStatus.
     */
    private String googleStatus;
    private String adType;
    /**
     * This and the next eight ad fields go into ADS under short keys. The bannerID field is stored
     * as gBannerCon, nativeID as gNativeCon and indstrialID as gInterCon. The lovin_ fields are
     * stored the same way with a "lovin" prefix.
     */
    private String googole_appopenID;
    private String googole_bannerID;
    private String googole_nativeID;
    /**
     * Stored as gInterCon, the unit that loadInterstitial requests.
     */
    private String googole_indstrialID;
    private String lovin_appopenID;
    private String lovin_bannerID;
    private String lovin_nativeID;
    private List<CategoryModel> manuList;
    /**
     * BannerItemClickListener indexes this list by slider position, so the slider pages must be
     * built from it in the same order.
     */
    private List<CategoryModel> homeSlider;
    private List<CategoryModel> iconList;
    /**
     * MatchDetailsActivity reads an item id from its intent and fetches "match/" plus that id.
     */
    private List<CategoryModel> cricketList;
    private List<CategoryModel> adAppList;
    private List<CategoryModel> storyView;
    private List<CategoryModel> offerList;
    private List<CategoryModel> appList;
    private List<CategoryModel> notificationList;
    private List<CategoryModel> teamList;
    private CategoryModel spinData;
    private CategoryModel exitDialoge;
    private CategoryModel homeDiloage;
    private CategoryModel bottemBanner;
    private CategoryModel menuBanner;
    private CategoryModel scratchCard;
    private CategoryModel teampreview;
    private CategoryModel miniAds;

    public String getIsShowMoreApps() { return isShowMoreApps; }
    public String getHomeDilogeTitle() { return homeDilogeTitle; }
    public String getHomeDilogeNote() { return homeDilogeNote; }
    public String getNewsUrl() { return newsUrl; }
    public String getOfferListMain() { return offerListMain; }
    public String getNativeAdType() { return nativeAdType; }
    public String getPrivacyPolicy() { return privacyPolicy; }
    public String getHomeSiteUrl() { return homeSiteUrl; }
    public String getMailId() { return mailId; }
    public String getHomeNote() { return homeNote; }
    public String getButtomeNote() { return buttomeNote; }
    public String getAppVersion() { return appVersion; }
    public String getIsForupdate() { return isForupdate; }
    public String getAppUrl() { return appUrl; }
    public String getUpdateMessage() { return updateMessage; }
    public String getTeamNote() { return teamNote; }
    public String getTopImage() { return topImage; }
    public String getTopUrl() { return topUrl; }
    public String getAdFailUrl() { return adFailUrl; }
    public String getShareImage() { return shareImage; }
    public String getShareText() { return shareText; }
    public String getGoogleStatus() { return googleStatus; }
    public String getAdType() { return adType; }
    public String getGoogole_appopenID() { return googole_appopenID; }
    public String getGoogole_bannerID() { return googole_bannerID; }
    public String getGoogole_nativeID() { return googole_nativeID; }
    public String getGoogole_indstrialID() { return googole_indstrialID; }
    public String getLovin_appopenID() { return lovin_appopenID; }
    public String getLovin_bannerID() { return lovin_bannerID; }
    public String getLovin_nativeID() { return lovin_nativeID; }
    public List<CategoryModel> getManuList() { return manuList; }
    public List<CategoryModel> getHomeSlider() { return homeSlider; }
    public List<CategoryModel> getIconList() { return iconList; }
    public List<CategoryModel> getCricketList() { return cricketList; }
    public List<CategoryModel> getAdAppList() { return adAppList; }
    public List<CategoryModel> getStoryView() { return storyView; }
    public List<CategoryModel> getOfferList() { return offerList; }
    public List<CategoryModel> getAppList() { return appList; }
    public List<CategoryModel> getNotificationList() { return notificationList; }
    public List<CategoryModel> getTeamList() { return teamList; }
    public CategoryModel getSpinData() { return spinData; }
    public CategoryModel getExitDialoge() { return exitDialoge; }
    public CategoryModel getHomeDiloage() { return homeDiloage; }
    public CategoryModel getBottemBanner() { return bottemBanner; }
    public CategoryModel getMenuBanner() { return menuBanner; }
    public CategoryModel getScratchCard() { return scratchCard; }
    public CategoryModel getTeampreview() { return teampreview; }
    public CategoryModel getMiniAds() { return miniAds; }
}
