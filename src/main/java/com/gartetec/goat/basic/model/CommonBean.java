/*
 * Empty final model class with no fields, methods or behaviour.
 */
package com.gartetec.goat.basic.model;

public final class CommonBean {
}
