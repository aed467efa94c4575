/*
 * Adds public id, price, charge, trial flag and quality fields to MediaGroup, with no behavior.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import app.media.model.MediaGroup;

public class TrialMediaVideoItem extends MediaGroup {
    public String id;
    public String price;
    public int charge;
    public boolean isTrial;
    public String quality;
}
