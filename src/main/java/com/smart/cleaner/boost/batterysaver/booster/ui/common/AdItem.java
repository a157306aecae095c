/*
 * Base class for FlexibleAdapter list items that show an ad. Identity comes only from adId: equals
 * and hashCode both use it, so two items with the same id are equal whatever their titles, and the
 * adapter can find and replace such items by id.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

/**
 * @Description: 广告信息
 */

public abstract class AdItem<VH extends eu.davidea.viewholders.FlexibleViewHolder> extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<VH> {

    protected String title;
    protected String adId;

    public AdItem(String adId) {
        this.adId = adId;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AdItem) {
            AdItem inItem = (AdItem) o;
            // adId must be non-null here and in hashCode, or these calls throw; any AdItem
            // subclass can equal any other with the same id.
            return this.adId.equals(inItem.adId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.adId.hashCode();
    }


    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("adId=").append(adId)
                .append(", title=").append(title);
        return sb.toString();
    }
}
