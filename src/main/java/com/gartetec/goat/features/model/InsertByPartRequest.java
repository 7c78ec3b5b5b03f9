/*
 * Mutable request object carrying one part id, set at construction and changeable through
 * setPartId.
 */
package com.gartetec.goat.features.model;

public final class InsertByPartRequest {
    private int partId;

    public InsertByPartRequest(int partId) {
        this.partId = partId;
    }

    public final int getPartId() {
        return this.partId;
    }

    public final void setPartId(int partId) {
        this.partId = partId;
    }
}
