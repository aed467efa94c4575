/*
 * Wraps one Dramaseries under the key vodDramaserie, so a reply with that object parses straight
 * into getVodDramaserie.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * A drama series with its details.
 */
public class VodDramaseriesInfo {

    private Dramaseries vodDramaserie;

    public Dramaseries getVodDramaserie() {
        return vodDramaserie;
    }

    public void setVodDramaserie(Dramaseries vodDramaserie) {
        this.vodDramaserie = vodDramaserie;
    }
}
