/*
 * Mutable request object carrying one course id, set at construction and changeable through
 * setCourseId.
 */
package com.gartetec.goat.features.model;

public final class CreateOrderRequest {
    private int courseId;

    public CreateOrderRequest(int courseId) {
        this.courseId = courseId;
    }

    public final int getCourseId() {
        return this.courseId;
    }

    public final void setCourseId(int courseId) {
        this.courseId = courseId;
    }
}
