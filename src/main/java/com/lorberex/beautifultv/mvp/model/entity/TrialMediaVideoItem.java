package com.lorberex.beautifultv.mvp.model.entity;

import app.media.model.d_2;

public class TrialMediaVideoItem extends d_2 {
    /**
     * price is stored as text and charge as an int, and neither is validated.
     */
    public String id;
    public String price;
    public int charge;
    public boolean isTrial;
    public String quality;
}
