/*
 * Immutable value types describing an ad slot: an id, five boolean flags in ClickViews, and a pair
 * of network ids in AdIds. Every field is final and set only by a constructor, and each class
 * overrides equals and hashCode field by field. Instances can therefore be compared by content or
 * used as map keys, and AdSlotModel's equality delegates to the nested classes' own equals.
 */
package com.vellaria.ad.model;

import android.support.v4.util.ObjectsCompat;

public class AdSlotModel {
    public final String id;
    public final ClickViews clickViews;
    public final AdIds adIds;

    public AdSlotModel(String id, ClickViews clickViews, AdIds adIds){
        this.id = id;
        this.clickViews = clickViews;
        this.adIds = adIds;
    }

    public static class ClickViews{
        public final boolean icon;
        public final boolean title;
        public final boolean desc;
        public final boolean media;
        public final boolean cta;

        public ClickViews(boolean icon, boolean title, boolean desc, boolean media, boolean cta){
            this.icon = icon;
            this.title = title;
            this.desc = desc;
            this.media = media;
            this.cta = cta;

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickViews)) return false;
            ClickViews viewsModel = (ClickViews) o;
            // Equal when all five flags match; the hash is built from the same five fields, which
            // keeps hashCode consistent with equals.
            return icon == viewsModel.icon &&
                    title == viewsModel.title &&
                    desc == viewsModel.desc &&
                    media == viewsModel.media &&
                    cta == viewsModel.cta;
        }

        @Override
        public int hashCode() {
            return ObjectsCompat.hash(icon, title, desc, media, cta);
        }

        @Override
        public String toString() {
            return "ClickViews{" +
                    "icon=" + icon +
                    ", title=" + title +
                    ", desc=" + desc +
                    ", media=" + media +
                    ", cta=" + cta +
                    '}';
        }
    }

    public static class AdIds{
        public final String fbId;
        public final String admobId;

        public AdIds(String fbId, String admobId){
            this.fbId = fbId;
            this.admobId = admobId;

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdIds)) return false;
            AdIds adIds = (AdIds) o;
            // ObjectsCompat.equals treats two null ids as equal, so an AdIds with a null fbId
            // compares without a NullPointerException.
            return ObjectsCompat.equals(fbId, adIds.fbId) &&
                    ObjectsCompat.equals(admobId, adIds.admobId);
        }

        @Override
        public int hashCode() {
            return ObjectsCompat.hash(fbId, admobId);
        }

        @Override
        public String toString() {
            return "AdIds{" +
                    "fbId='" + fbId + '\'' +
                    ", admobId='" + admobId + '\'' +
                    '}';
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdSlotModel)) return false;
        AdSlotModel that = (AdSlotModel) o;
        // Compares nested objects by content, not identity: two separately built slots with id "a"
        // and equal ClickViews and AdIds are equal, while a null component matches only null.
        return ObjectsCompat.equals(id, that.id) &&
                ObjectsCompat.equals(clickViews, that.clickViews) &&
                ObjectsCompat.equals(adIds, that.adIds);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(id, clickViews, adIds);
    }
}
