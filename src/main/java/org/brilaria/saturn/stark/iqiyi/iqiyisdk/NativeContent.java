package org.brilaria.saturn.stark.iqiyi.iqiyisdk;

/**
 * 原生广告的展示样式; IqiyiNativeAdManager picks the view by it:
 * the list items, the banners, or else the full native view.
 */
public enum NativeContent {
    SHOW_TYPE_LIST_ITEM,
    SHOW_TYPE_LIST_ITEM_LEFT,
    SHOW_TYPE_LIST_ITEM_RIGHT,
    SHOW_TYPE_INSERT,
    SHOW_TYPE_INSERT_TEMPLATE,
    SHOW_TYPE_FULL,
    SHOW_TYPE_FULL_VIDEO,
    SHOW_TYPE_FULL_TEMPLATE,
    SHOW_TYPE_BANNER,
    SHOW_TYPE_BANNER_BOTTOM,
    SHOW_TYPE_BANNER_TOP,
    SHOW_TYPE_BANNER_TR,
    SHOW_TYPE_BANNER_TL
}
