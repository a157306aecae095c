// Stands in for the maker's ad library event (com.vellaria ad library), posted on the bus when a native ad
// of a slot is inflated; with no ads it is never posted.
package com.vellaria.ad.event;

public class AdInflateEvent {
    public String slotId;
}
